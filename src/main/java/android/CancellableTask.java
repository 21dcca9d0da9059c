/*
 * Wraps a Runnable and tracks three atomic slots. Slot 0 holds the owning DisposableContainer
 * until it is replaced by STATE_SET or STATE_FINISHED. Slot 1 holds the Future, or a cancel or
 * finish marker. Slot 2 holds the thread that is inside run(). cancel2, setFuture and run() race
 * through compare-and-set loops, and the first to change a slot decides the outcome. The path that
 * takes slot 0 from the container calls c(this) on it, and it can do so only once.
 */
package android;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask extends AtomicReferenceArray implements Runnable, Callable, Cancelable {
    public static final Object STATE_SET = new Object();
    public static final Object STATE_CANCELLED = new Object();
    public static final Object STATE_INTERRUPTING = new Object();
    public static final Object STATE_FINISHED = new Object();
    public final Runnable task;

    public CancellableTask(Runnable runnable, DisposableContainer disposableContainer) {
        super(3);
        this.task = runnable;
        lazySet(0, disposableContainer);
    }

    public final void cancel2() {
        Object finished;
        while (true) {
            Object state = get(1);
            finished = STATE_FINISHED;
            if (state == finished) {
                break;
            }
            Object cancelled = STATE_CANCELLED;
            if (state == cancelled) {
                break;
            }
            Object interrupting = STATE_INTERRUPTING;
            if (state == interrupting) {
                break;
            }
            boolean interrupt;
            // The task is interrupted only when cancelled from a thread other than the one running
            // it, so a task that cancels itself is not interrupted. In the interrupting case the
            // marker is STATE_INTERRUPTING rather than STATE_CANCELLED.
            if (get(2) != Thread.currentThread()) {
                interrupt = true;
            } else {
                interrupt = false;
            }
            if (interrupt) {
                cancelled = interrupting;
            }
            if (!compareAndSet(1, state, cancelled)) {
                continue;
            }
            // state is the Future stored by setFuture, or null if none was attached yet; in that
            // case setFuture later sees the marker and cancels the Future itself.
            if (state != null) {
                ((Future) state).cancel(interrupt);
            }
            break;
        }
        Object parent;
        Object set;
        // Takes slot 0 by replacing the container with STATE_SET, so c(this) is not called a
        // second time if run() finishes at the same moment.
        do {
            parent = get(0);
            if (parent == finished) {
                return;
            }
            set = STATE_SET;
            if (parent == set || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, set));
        ((DisposableContainer) parent).c(this);
    }

    public final void setFuture(Future future) {
        while (true) {
            Object state = get(1);
            if (state == STATE_FINISHED) {
                return;
            }
            // A cancellation that arrived before the Future was attached is applied here, with the
            // interrupt flag that cancel2 chose through its marker.
            if (state == STATE_CANCELLED) {
                future.cancel(false);
                return;
            } else if (state == STATE_INTERRUPTING) {
                future.cancel(true);
                return;
            } else if (compareAndSet(1, state, future)) {
                return;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        run();
        return null;
    }

    public final boolean isDone() {
        Object obj = get(0);
        // True once slot 0 was taken by cancel2 or by the end of run().
        return obj == STATE_SET || obj == STATE_FINISHED;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object interrupting = STATE_INTERRUPTING;
        Object cancelled = STATE_CANCELLED;
        Object set = STATE_SET;
        Object finished = STATE_FINISHED;
        // The recorded thread lets cancel2 tell a task cancelling itself from cancellation by
        // another thread.
        lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable th) {
            try {
                // A failure of the task goes to ErrorHandler. Only if the handler itself throws
                // does the cleanup inside the catch run, after which the handler's throwable
                // propagates.
                ErrorHandler.onError(th);
            } catch (Throwable th2) {
                lazySet(2, null);
                Object parent = get(0);
                if (parent != set && compareAndSet(0, parent, finished) && parent != null) {
                    ((DisposableContainer) parent).c(this);
                }
                Object state;
                do {
                    state = get(1);
                } while (state != cancelled && state != interrupting && !compareAndSet(1, state, finished));
                throw th2;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        if (parent != set && compareAndSet(0, parent, finished) && parent != null) {
            ((DisposableContainer) parent).c(this);
        }
        Object state;
        // Slot 1 becomes STATE_FINISHED unless a cancel marker is already there, in which case the
        // marker is kept.
        do {
            state = get(1);
        } while (state != cancelled && state != interrupting && !compareAndSet(1, state, finished));
    }
}
