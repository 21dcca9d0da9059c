/*
 * Abstract factory whose subclasses supply a SessionHolder through createHolder.
 */
package android;

public abstract class SessionFactory {
    public abstract SessionHolder createHolder();
}
