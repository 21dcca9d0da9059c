/*
 * A future that is also a Runnable. run executes the wrapped task, and if the task throws a
 * RuntimeException or Error, it records that throwable as a Failure and completes the future
 * before rethrowing.
 */
package android;

public final class RunnableTaskFuture extends AbstractFutureImpl implements Runnable {
    public final Runnable task;

    public RunnableTaskFuture(Runnable runnable) {
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        return LogFormatter.concat("task=[", this.task.toString(), "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (RuntimeException | Error e) {
            // The compare-and-set succeeds only while no value is set yet. A future that already
            // has a result keeps it and skips complete, and the throwable is rethrown either way.
            if (AbstractFutureImpl.ATOMIC_HELPER.casValue(this, null, new Failure(e))) {
                AbstractFutureImpl.complete(this);
            }
            throw e;
        }
    }
}
