/*
 * Mirrors an interpolator's output: getInterpolation returns 1 minus the delegate's value.
 * invertIfNeeded hands back the input itself when the flag is true and a wrapped copy when it is
 * false.
 */
package android;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    public final android.animation.TimeInterpolator delegate;
    public InvertedInterpolator(Interpolator interpolator) {
        this.delegate = interpolator;
    }

    public static android.animation.TimeInterpolator invertIfNeeded(boolean z, Interpolator interpolator) {
        return z ? interpolator : new InvertedInterpolator(interpolator);
    }

    @Override
    public final float getInterpolation(float f) {
        // A delegate value of 0.25 becomes 0.75, and 0 and 1 swap ends.
        return 1.0f - this.delegate.getInterpolation(f);
    }
}
