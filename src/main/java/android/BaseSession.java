/*
 * Abstract base for sessions that carries a released flag, a data payload and an onRelease hook.
 */
package android;

public abstract class BaseSession extends LayoutChild implements FetchSource, ViewHost
{

    public boolean released;
    public Object data;

    public BaseSession()
    {
    }

    public abstract void onRelease();

}
