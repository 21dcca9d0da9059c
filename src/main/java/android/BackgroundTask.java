/*
 * Wraps a Runnable and runs it in the way type picks: at lowered thread priority, with exceptions
 * caught and logged, plainly, or at default priority.
 */
package android;

public final class BackgroundTask implements Runnable {

    public final int type;

    public final Runnable runnable;

    public BackgroundTask(Runnable runnable, int i) {
        this.type = i;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Only type 1 catches exceptions. Exceptions from the other types reach the executing
        // thread.
        switch (this.type) {
            case 0:
                // Priority 10 is the platform's background level. It stays on the thread after run
                // returns.
                android.os.Process.setThreadPriority(10);
                this.runnable.run();
                return;
            case 1:
                try {
                    this.runnable.run();
                    return;
                } catch (Exception e) {
                    Preconditions.log("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                this.runnable.run();
                return;
            default:
                android.os.Process.setThreadPriority(0);
                this.runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only type 2 shows the wrapped task's text.
        switch (this.type) {
            case 2:
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
