/*
 * Empty abstract base type with no members or behaviour.
 */
package android;

public abstract class AbstractPlaceholder {
}
