/*
 * Abstract type with no members; subclasses share only this type.
 */
package android;

public abstract class EmptyBase3 {
}
