/*
 * A scheduled task that runs its wrapped Runnable and keeps the submission time and task context
 * it hands to its base class.
 */
package android;

public final class DelayedRunnableTask extends ScheduledTask {
    public final Runnable runnable;

    public DelayedRunnableTask(Runnable runnable, long submissionTime, ExecutorHolder2 taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.runnable;
        // Lists the runnable's simple class name, its hexAddress, the submission time and the
        // context.
        return "Task[" + runnable.getClass().getSimpleName() + "@" + ToastUtils.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }
}
