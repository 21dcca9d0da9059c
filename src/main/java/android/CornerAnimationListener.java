/*
 * On each animation frame, derives a corner radius from the start radius, the end radius and the
 * animator's fraction through MathUtils.a. It then applies that radius, together with the fixed
 * start bounds, to the binding's roundedLayout.
 */
package android;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlayingFragmentBinding holder;
    public final float startCornerRadius;
    public final float endCornerRadius;
    public final Rect startBounds;

    public CornerAnimationListener(PlayingFragmentBinding playingFragmentBinding, float startCornerRadius, float endCornerRadius, Rect rect) {
        this.holder = playingFragmentBinding;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadius = endCornerRadius;
        this.startBounds = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlayingFragmentBinding playingFragmentBinding = this.holder;
        // A null binding throws NullPointerException here, before any work is done.
        playingFragmentBinding.getClass();
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float cornerRadius = MathUtils.a(this.startCornerRadius, this.endCornerRadius, animatedFraction);
        // roundedLayout is cast, so unless it is a ClippableRoundedCornerLayout every frame throws
        // ClassCastException.
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) playingFragmentBinding.roundedLayout;
        clippableRoundedCornerLayout.getClass();
        // The bounds stay those passed at construction; only the radius varies from frame to
        // frame.
        Rect rect = this.startBounds;
        clippableRoundedCornerLayout.a(rect.left, rect.top, rect.right, rect.bottom, cornerRadius);
    }
}
