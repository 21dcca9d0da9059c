/*
 * Runnable that records the running thread while its wrapped task runs and clears it afterwards.
 * If the task throws, it also marks itself FINISHED and passes the error to ErrorHandler instead
 * of rethrowing.
 */
package android;

public final class ThreadBoundTask extends FutureTaskBase implements Runnable {

    public ThreadBoundTask(Runnable r) {
        super(r);
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable th) {
            this.runner = null;
            lazySet(FutureTaskBase.FINISHED);
            ErrorHandler.onError(th);
        }
    }
}
