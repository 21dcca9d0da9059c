/*
 * Keeps ExpiringWorker entries in a concurrent queue and evicts those whose expirationTime has
 * passed, removing and disposing each one through the shared DisposableGroup. When a TimeUnit is
 * given, the constructor starts a one-thread scheduled executor that calls run at a fixed delay
 * equal to the keep-alive interval. With a null unit no executor exists, and eviction happens only
 * when run is called directly. run scans from the head and stops at the first worker not yet
 * expired, so workers must be queued in order of expiration time.
 */
package android;

import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DelayedExpiryQueue implements java.lang.Runnable {
    public final long keepAliveNanos;
    public final java.util.concurrent.ConcurrentLinkedQueue expiringQueue;
    public final DisposableGroup disposables;
    public final java.util.concurrent.ScheduledExecutorService evictor;
    public final java.util.concurrent.ScheduledFuture evictorTask;
    public final java.util.concurrent.ThreadFactory threadFactory;

    public DelayedExpiryQueue(final long timeout, final java.util.concurrent.TimeUnit unit, final java.util.concurrent.ThreadFactory threadFactory) {
        super();
        // A null unit gives 0; otherwise the interval in nanoseconds, e.g. 60 seconds becomes
        // 60,000,000,000.
        this.keepAliveNanos = unit != null ? unit.toNanos(timeout) : 0L;
        this.expiringQueue = new java.util.concurrent.ConcurrentLinkedQueue();
        this.disposables = new DisposableGroup(0);
        this.threadFactory = threadFactory;
        java.util.concurrent.ScheduledExecutorService scheduledExecutorService;
        java.util.concurrent.ScheduledFuture<?> scheduledFuture;
        if (unit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, WorkerThreads.evictorThreadFactory);
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
        } else {
            scheduledFuture = null;
            scheduledExecutorService = null;
        }
        this.evictor = scheduledExecutorService;
        this.evictorTask = scheduledFuture;
    }

    // Removes the workers at the head of the queue whose expiration time has passed.
    @Override
    public final void run() {
        java.util.concurrent.ConcurrentLinkedQueue queue = this.expiringQueue;
        if (queue.isEmpty()) {
            return;
        }
        long nanoTime = System.nanoTime();
        Iterator it = queue.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            ExpiringWorker worker = (ExpiringWorker) it.next();
            // expirationTime is compared with a System.nanoTime reading, so it has to be set on
            // that same clock.
            if (worker.expirationTime <= nanoTime) {
                // remove returns false when another thread already took this worker, so only one
                // caller disposes it.
                if (queue.remove(worker)) {
                    this.disposables.removeAndDispose(worker);
                }
            } else {
                return;
            }
        }
    }
}
