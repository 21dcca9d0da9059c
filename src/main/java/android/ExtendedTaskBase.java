/*
 * Abstract subtype of EmptyBase2 that adds no members of its own.
 */
package android;

public abstract class ExtendedTaskBase extends EmptyBase2 {
}
