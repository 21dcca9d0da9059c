/*
 * Defers a task until the activity's window next draws. execute stores the runnable and forces a
 * draw, onDraw runs it and then decides whether to unregister, and run does the unregistering. The
 * pending runnable and the drawPending flag are shared between these calls, and all of it is
 * driven through the decor view.
 */
package android;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DrawDeferredExecutor implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final CallerActivity activity;
    /**
     * This is the uptime 10000 ms after construction. A draw after this point with nothing pending
     * removes the listener.
     */
    public final long deadline;
    public boolean drawPending;
    public Runnable pendingRunnable;

    public DrawDeferredExecutor(androidx.fragment.app.s activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    @Override // android.TaskExecutor
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // With no draw pending, a ModeRunnable is posted for the next animation frame. Otherwise
        // the view is invalidated: invalidate is used on the main looper and postInvalidate from
        // other threads, because invalidate must run on the UI thread.
        if (!this.drawPending) {
            decorView.postOnAnimation(new ModeRunnable(this, 8));
        } else if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    // Stops listening once the reporter is done or the deadline has passed
    @Override
    public final void onDraw() {
        if (this.pendingRunnable != null) {
            Runnable runnable = this.pendingRunnable;
            runnable.run();
            this.pendingRunnable = null;
            TaskQueue fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            boolean running;
            // The reporter's running flag is read under its own lock, and the listener is removed
            // only while that flag is true.
            synchronized (fullyDrawnReporter.lock) {
                running = fullyDrawnReporter.running;
            }
            if (!running) {
                return;
            }
            this.drawPending = false;
            // Removal is posted rather than done here, because a ViewTreeObserver does not allow
            // an OnDrawListener to be removed while onDraw is being dispatched.
            this.activity.getWindow().getDecorView().post(this);
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
