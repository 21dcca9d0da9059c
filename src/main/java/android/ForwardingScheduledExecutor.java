/*
 * Schedules work on a wrapped ScheduledExecutorService, but first wraps each task in a j62 or f62
 * and hands that wrapper to the delegate. Each returned b62 pairs the wrapper with the delegate's
 * own ScheduledFuture. The same delegate is also passed to the a62 superclass.
 */
package android;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutor extends a62 implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        j62 callableFuture = new j62(callable);
        return new b62(callableFuture, this.delegate.schedule(callableFuture, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // A Runnable is turned into a Callable whose result is null, so it takes the same j62 path
        // as the Callable overload.
        j62 callableFuture = new j62(Executors.callable(runnable, null));
        return new b62(callableFuture, this.delegate.schedule(callableFuture, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Both periodic variants wrap the task with f62 rather than j62, and their delay arguments
        // go to the delegate unchanged.
        f62 runnableFuture = new f62(runnable);
        return new b62(runnableFuture, this.delegate.scheduleAtFixedRate(runnableFuture, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        f62 runnableFuture = new f62(runnable);
        return new b62(runnableFuture, this.delegate.scheduleWithFixedDelay(runnableFuture, initialDelay, delay, timeUnit));
    }
}
