/*
 * Future completed at most once through set or setException, with storage, waiting and listeners
 * handled by FutureDelegate. A rejected completion does not throw: it is reported through
 * AppGlobals' fileReader as an IllegalStateException, and the false result is passed back to the
 * caller. isCancelled checks whether the stored value is a CancellationMarker.
 */
package android;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFutureImpl implements Task2
{
    public final FutureDelegate delegate;
    
    public SettableFutureImpl() {
        this.delegate = new FutureDelegate();
    }
    
    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
    
    @Override
    public boolean cancel(boolean mayInterrupt) {
        // The parameter is reused to hold the delegate's result.
        mayInterrupt = this.delegate.cancel(mayInterrupt);
        return mayInterrupt;
    }
    
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }
    
    @Override
    public final Object get(final long timeout, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
    
    @Override
    public final boolean isCancelled() {
        return this.delegate.value instanceof CancellationMarker;
    }
    
    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
    
    public final boolean set(final Object o) {
        final boolean set = this.delegate.set(o);
        // false means the delegate refused the value; the report treats this as a second
        // completion.
        if (!set) {
            AppGlobals.INSTANCE.fileReader.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return set;
    }
    
    public final boolean setException(final Throwable t) {
        final boolean set = this.delegate.setException(t);
        // Same rejection handling as set, applied to an exception result.
        if (!set) {
            AppGlobals.INSTANCE.fileReader.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return set;
    }
}
