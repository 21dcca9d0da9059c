/*
 * An abstract subclass of Bs that adds no members of its own.
 */
package android;

public abstract class ScopedBase extends Bs {
}
