/*
 * Turns changes in a view's window insets into an animation. It keeps the last insets it saw and
 * compares each new set against them, type by type. When any type changed, it builds an
 * InsetsAnimation, a 0-to-1 ValueAnimator and start/end bounds. It then starts them at the view's
 * next pre-draw. Every path ends by passing the insets on through InsetsDispatch.dispatchInsets.
 */
package android;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public InsetsSnapshot lastInsets;
    public final InsetsCallback callback;

    public InsetsAnimationListener(View view, InsetsCallback callback) {
        this.callback = callback;
        InsetsSnapshot rootInsets = RootInsetsSource.fromView(view);
        // Keep a copy of the root insets, built with the builder matching the platform level
        int sdk = Build.VERSION.SDK_INT;
        this.lastInsets = rootInsets != null
                ? (sdk >= 30 ? new SnapshotBuilder30(rootInsets) : sdk >= 29 ? new SnapshotBuilder29(rootInsets) : new SnapshotBuilder20(rootInsets)).build()
                : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout nothing animates; the insets are only recorded as the baseline at the end
        // of the method.
        if (view.isLaidOut()) {
            InsetsSnapshot current = InsetsSnapshot.of(view, windowInsets);
            // If the constructor found no root insets, it retries here. If there are still none,
            // the current insets become the baseline without any animation.
            if (this.lastInsets == null) {
                this.lastInsets = RootInsetsSource.fromView(view);
            }
            if (this.lastInsets == null) {
                this.lastInsets = current;
                return InsetsDispatch.dispatchInsets(view, windowInsets);
            }
            InsetsCallback viewCallback = InsetsDispatch.getCallback(view);
            // Insets equal to those last dispatched to the view's callback are passed through
            // without starting another animation.
            if (viewCallback != null && Objects.equals((WindowInsets) viewCallback.lastDispatchedInsets, windowInsets)) {
                return InsetsDispatch.dispatchInsets(view, windowInsets);
            }
            InsetsSnapshot previous = this.lastInsets;
            int i = 0;
            // Collect the inset types whose values changed
            for (int i2 = 1; i2 <= 256; i2 <<= 1) {
                // Type masks are single bits from 1 to 256, doubling on each pass, so i ends as
                // the OR of every changed type; e.g. if only types 2 and 8 differ, i is 10.
                if (!current.impl.getInsetsAt(i2).equals(previous.impl.getInsetsAt(i2))) {
                    i |= i2;
                }
            }
            if (i == 0) {
                return InsetsDispatch.dispatchInsets(view, windowInsets);
            }
            InsetsSnapshot start = this.lastInsets;
            Interpolator interpolator = InsetsDispatch.DEFAULT_INTERPOLATOR;
            // When bit 8 changed, a growing bottom inset for that type picks
            // SHOW_IME_INTERPOLATOR, and a shrinking or equal one picks HIDE_IME_INTERPOLATOR.
            if ((i & 8) != 0) {
                if (current.impl.getInsetsAt(8).bottom > start.impl.getInsetsAt(8).bottom) {
                    interpolator = InsetsDispatch.SHOW_IME_INTERPOLATOR;
                } else {
                    interpolator = InsetsDispatch.HIDE_IME_INTERPOLATOR;
                }
            }
            InsetsAnimation animation = new InsetsAnimation(i, interpolator, 160);
            animation.impl.setFraction(0.0f);
            // The animator runs from 0 to 1 over the duration the animation reports.
            ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(animation.impl.getDurationMillis());
            EdgeInsets insetsAt = current.impl.getInsetsAt(i);
            EdgeInsets insetsAt2 = start.impl.getInsetsAt(i);
            // Bounds pair the per-side minimum and maximum of the start and end insets across the
            // changed types; e.g. a bottom of 0 before and 300 after gives a lower value of 0 and
            // an upper value of 300.
            GservicesQuery bounds = new GservicesQuery(EdgeInsets.of(Math.min(insetsAt.left, insetsAt2.left), Math.min(insetsAt.top, insetsAt2.top), Math.min(insetsAt.right, insetsAt2.right), Math.min(insetsAt.bottom, insetsAt2.bottom)), 1, EdgeInsets.of(Math.max(insetsAt.left, insetsAt2.left), Math.max(insetsAt.top, insetsAt2.top), Math.max(insetsAt.right, insetsAt2.right), Math.max(insetsAt.bottom, insetsAt2.bottom)));
            InsetsDispatch.dispatchPrepare(view, windowInsets, false);
            duration.addUpdateListener(new InsetsUpdateListener(animation, current, start, i, view));
            duration.addListener(new AnimatorEndHandler(animation, 4, view));
            // Starting waits until the view's next pre-draw pass, after dispatchPrepare above has
            // been sent.
            PreDrawHelper.runOnPreDraw(view, new AnimationStartTask(view, animation, bounds, duration));
            // Recorded before returning so the next change animates from these values.
            this.lastInsets = current;
            return InsetsDispatch.dispatchInsets(view, windowInsets);
        }
        this.lastInsets = InsetsSnapshot.of(view, windowInsets);
        return InsetsDispatch.dispatchInsets(view, windowInsets);
    }
}
