/*
 * Abstract callback whose handle method receives a single untyped result value.
 */
package android;

public abstract class ResultCallback15
{
    public abstract void handle(final Object value);
}
