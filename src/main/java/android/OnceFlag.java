/*
 * A cancel token whose AtomicBoolean value records whether it has run.
 */
package android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceFlag extends AtomicBoolean implements Cancelable
{
    public final OnceFlagHost callback;
    public final FlagObserver owner;

    public OnceFlag( FlagObserver owner, OnceFlagHost callback )
    {
        this.owner      = owner;
        this.callback   = callback;
    }

    @Override
    public final void runOnce()
    {
        // compareAndSet lets only the first call, from any thread, remove this from the callback;
        // later calls do nothing.
        if( this.compareAndSet( false, true ) )
            this.callback.remove( this );
    }

    @Override
    public final boolean isRun()
    {
        return this.get();
    }
}
