package android;

import android.animation.AnimatorSet;

public final class AnimationUtils {
    /**
     * Holds no state, so the shared INSTANCE serves all callers.
     */
    public static final AnimationUtils INSTANCE = new AnimationUtils();

    public final void setAnimationPlayTime(AnimatorSet animatorSet, long j) {
        WZ.n(animatorSet, "animatorSet");
        // j is in milliseconds, as AnimatorSet.setCurrentPlayTime expects.
        animatorSet.setCurrentPlayTime(j);
    }

    public final void reverseAnimation(AnimatorSet animatorSet) {
        WZ.n(animatorSet, "animatorSet");
        animatorSet.reverse();
    }
}
