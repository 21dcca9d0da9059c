/*
 * Task callback that treats failure and success the same way: it clears the controller's current
 * task and in-progress flag, then starts the controller again with the stored activity.
 * Cancellation does nothing.
 */
package android;

import android.app.Activity;

public final class ScanTaskCallback extends TaskUtils {
    public final ScanController controller;
    public final MediaScanner scanner;
    public final Activity activity;

    public ScanTaskCallback(ScanController scanController, MediaScanner mediaScanner, Activity activity) {
        this.controller = scanController;
        this.scanner = mediaScanner;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(TaskError error) {
        ScanController controller = this.controller;
        controller.currentTask = null;
        controller.inProgress = false;
        // Throws NullPointerException if no scanner was given, before the controller restarts.
        this.scanner.getClass();
        controller.start(this.activity);
    }

    @Override
    public final void onSuccess() {
        ScanController controller = this.controller;
        controller.currentTask = null;
        controller.inProgress = false;
        this.scanner.getClass();
        controller.start(this.activity);
    }
}
