/*
 * A future whose run() executes a wrapped Callable through a RunnerTask, and whose interruptTask
 * can interrupt the thread running it. Both methods clear the volatile runner afterwards, so
 * pendingDescription falls back to the superclass once the task has run or been cancelled.
 */
package android;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class CallableFuture extends AbstractTaskFuture implements RunnableFuture {
    public volatile RunnerTask runner;

    public CallableFuture(Callable callable) {
        this.runner = new RunnerTask(this, callable);
    }

    @Override
    public final String pendingDescription() {
        RunnerTask task = this.runner;
        if (task != null) {
            return LogFormatter.concat("task=[", task.toString(), "]");
        }
        return super.pendingDescription();
    }

    @Override
    public final void interruptTask() {
        Object obj;
        Object obj2 = this.value;
        // The interrupt happens only when the stored value is a BooleanHolder with its flag set, a
        // runner is still present and that runner currently holds a Thread.
        if ((obj2 instanceof BooleanHolder) && ((BooleanHolder) obj2).value && (obj = this.runner) != null) {
            PurgeTask purgeTask = RunnerTask.WAITING_MARKER;
            PurgeTask purgeTask2 = RunnerTask.DONE_MARKER;
            Runnable runnable = (Runnable) ((RunnerTask) obj).get();
            if (runnable instanceof Thread) {
                InterruptBlocker blocker = new InterruptBlocker((RunnerTask) obj);
                InterruptBlocker.setOwner(blocker, Thread.currentThread());
                // The running thread is swapped for a blocker owned by the caller, so the
                // interrupt is sent only if the task is still on that thread. The finally block
                // then stores DONE_MARKER and unparks the thread if WAITING_MARKER had been left
                // there.
                if (((RunnerTask) obj).compareAndSet(runnable, blocker)) {
                    try {
                        ((Thread) runnable).interrupt();
                    } finally {
                        if (((Runnable) ((RunnerTask) obj).getAndSet(purgeTask2)) == purgeTask) {
                            LockSupport.unpark((Thread) runnable);
                        }
                    }
                }
            }
        }
        this.runner = null;
    }

    @Override
    public final void run() {
        RunnerTask task = this.runner;
        if (task != null) {
            task.run();
        }
        this.runner = null;
    }
}
