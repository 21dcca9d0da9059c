/*
 * Stateless singleton helpers that seek an AnimatorSet to a play time or reverse it, rejecting a
 * null set first.
 */
package android;

import android.animation.AnimatorSet;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationUtils {
    public static final AnimationUtils INSTANCE = new AnimationUtils();

    /**
     * j is the play time in milliseconds, as AnimatorSet.setCurrentPlayTime takes it.
     */
    public final void setAnimationPlayTime(AnimatorSet animatorSet, long j) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        animatorSet.setCurrentPlayTime(j);
    }

    public final void reverseAnimation(AnimatorSet animatorSet) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        animatorSet.reverse();
    }
}
