/*
 * Runs tasks on a ThreadWorker while tracking them so they can all be cancelled together.
 * Immediate and delayed tasks are registered in separate containers, and both are held by one
 * composite. After dispose, new tasks are dropped or get an empty handle.
 */
package android;

import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends Worker {

    public final DisposableContainer compositeDisposable;
    public final DisposableContainer delayedQueue;
    public volatile boolean disposed;
    public final DisposableContainer immediateQueue;
    public final ThreadWorker scheduler;

    public SchedulerWorker(ThreadWorker scheduler) {
        this.scheduler = scheduler;
        DisposableContainer disposableContainer = new DisposableContainer(1);
        this.immediateQueue = disposableContainer;
        DisposableContainer disposableContainer2 = new DisposableContainer(0);
        this.delayedQueue = disposableContainer2;
        DisposableContainer disposableContainer3 = new DisposableContainer(1);
        this.compositeDisposable = disposableContainer3;
        // The composite holds both queues, so one dispose call on it cancels immediate and delayed
        // tasks alike.
        disposableContainer3.add(disposableContainer);
        disposableContainer3.add(disposableContainer2);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        // The check makes a second dispose a no-op. The flag is set before the containers are
        // cleared, so concurrent scheduling sees it early.
        if (!this.disposed) {
            this.disposed = true;
            this.compositeDisposable.dispose();
        }
    }

    @Override
    public final void scheduleNow(Runnable runnable) {
        // After disposal, the runnable is silently dropped and never runs.
        if (this.disposed) {
            return;
        }
        this.scheduler.scheduleActual(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateQueue);
    }

    @Override
    public final Cancelable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            // Returns a shared empty handle, so callers always get a non-null Cancelable even
            // after disposal.
            return EmptyDisposable3.INSTANCE;
        }
        return this.scheduler.scheduleActual(runnable, j, timeUnit, this.delayedQueue);
    }
}
