/*
 * Base task whose run sets the current thread to priority 10, then calls the subclass's doWork;
 * the priority is not restored afterwards.
 */
package android;

public abstract class PriorityRunnable implements Runnable {
    public PriorityRunnable() {
    }

    @Override
    public final void run() {
        // Run with background thread priority.
        android.os.Process.setThreadPriority(10);
        this.doWork();
    }

    public abstract void doWork();
}
