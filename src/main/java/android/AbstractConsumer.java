/*
 * Abstract callback that receives a CloseableHolder through its single accept method.
 */
package android;

public abstract class AbstractConsumer
{
    public abstract void accept(final CloseableHolder holder);
}
