/*
 * Reads an AnimatorSet's total duration through the shared INSTANCE, passing the set to
 * NullGuard.checkNotNull before the platform call.
 */
package android;

import android.animation.AnimatorSet;

public final class AnimatorSetCompat {
    public static final AnimatorSetCompat INSTANCE = new AnimatorSetCompat();

    public final long getTotalDuration(AnimatorSet animatorSet) {
        NullGuard.checkNotNull(animatorSet, "animatorSet");
        long totalDuration = animatorSet.getTotalDuration();
        return totalDuration;
    }
}
