/*
 * Runs a looping 0-to-1 fraction animation for a linear progress indicator. start builds one
 * ObjectAnimator on FRACTION_PROPERTY the first time it is called, with 333 ms cycles that repeat
 * forever. Before each start, and on reset, every segment goes back to the spec's first color and
 * half the track thickness. cancel stops the animator only if start has already created it.
 */
package android;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class FractionLoopAnimator extends ProgressAnimator {

    /**
     * The property is named "animationFraction", which matches the field the animator drives on
     * this object.
     */
    public static final Logger4 FRACTION_PROPERTY = new Logger4("animationFraction", 12, Float.class);

    public final LinearProgressSpec sineViz;
    public final TimeInterpolator2 baseInterpolator;
    public float animationFraction;
    public ObjectAnimator animator;
    public boolean firstDraw;
    /**
     * Starts at 1, and abandonFrames restores it to 1 on every reset and start.
     */
    public int currentFrame = (int) 1;

    public FractionLoopAnimator(LinearProgressSpec sineViz) {
        super(3);
        this.sineViz = sineViz;
        baseInterpolator = new TimeInterpolator2(1);
    }

    /**
     * Resets per-frame state so the next draw counts as the first. Each segment takes colors[0] as
     * its color and thickness / 2 as its gap, so a thickness of 8 gives a gap of 4 (integer
     * halving if thickness is an int). An empty colors array throws ArrayIndexOutOfBoundsException
     * here.
     */
    public final void abandonFrames() {
        firstDraw = true;
        currentFrame = 1;

        // The segments list comes from ProgressAnimator; the cast assumes it holds only
        // ActiveIndicator items.
        for (ActiveIndicator frame : (ArrayList<ActiveIndicator>) segments) {
            ProgressSpec spec = sineViz;
            frame.color = spec.colors[0];
            frame.gapSize = spec.thickness / 2;
        }
    }

    @Override
    public final void cancel() {
        // The null check covers a cancel before the first start, when no animator exists yet.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void reset() {
        abandonFrames();
    }

    @Override
    public final void registerCallback(ProgressCallback callback) {
    }

    @Override
    public final void requestCancel() {
    }

    @Override
    public final void start() {
        // Created only once, so repeated start calls reuse the same animator and do not add a
        // second listener.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
            animator.setDuration((long) 333);
            // A null interpolator makes ValueAnimator interpolate linearly, so the fraction grows
            // evenly over each 333 ms cycle.
            animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the loop runs until cancel is called.
            animator.setRepeatCount(-1);
            animator.addListener(new TypedAnimatorListener(this, 8));
        }

        // Segment colors and gaps are reset before the animator starts, so the first frame draws
        // from the initial state.
        abandonFrames();
        animator.start();
    }

    @Override
    public final void unregisterCallback() {
    }
}
