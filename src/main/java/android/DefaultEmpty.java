/*
 * Concrete final subclass of EmptyCollection that adds no members of its own.
 */
package android;

public final class DefaultEmpty extends EmptyCollection {
}
