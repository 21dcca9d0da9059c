/*
 * Drives the show animation of an extended floating action button. When an animation starts, any
 * animator still held is cancelled, the new one is stored, the button is made visible and its v
 * field is set to 2. When it ends, the held animator is cleared and v is set to 0. onAnimationShow
 * applies the fully shown state without animating.
 */
package android;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabStateBehavior extends AnimationBehavior {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabStateBehavior(ExtendedFloatingActionButton extendedFloatingActionButton, DelegateHolder3 delegateHolder3) {
        super(extendedFloatingActionButton, delegateHolder3);
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final boolean isStateValid() {
        Logger4 logger4 = ExtendedFloatingActionButton.K;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // A visible button is valid unless v is 1; a hidden one is valid only while v is 2.
        if (extendedFloatingActionButton.getVisibility() == 0) {
            return extendedFloatingActionButton.v != 1;
        }
        return extendedFloatingActionButton.v == 2;
    }

    @Override
    public final void onAnimationShow() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.setAlpha(1.0f);
        extendedFloatingActionButton.setScaleY(1.0f);
        extendedFloatingActionButton.setScaleX(1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        DelegateHolder3 delegateHolder3 = this.animatorHolder;
        Animator animator2 = (Animator) delegateHolder3.target;
        // Cancelling the previous animator before the holder takes the new one leaves at most one
        // animator in the holder.
        if (animator2 != null) {
            animator2.cancel();
        }
        delegateHolder3.target = animator;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.v = 2;
    }

    @Override
    public final void onAnimationEnd() {
        this.animatorHolder.target = null;
        this.fab.v = 0;
    }

    @Override
    public final int getMotionSpecResId() {
        return com.ixvivia.R.animator.mtrl_extended_fab_show_motion_spec;
    }
}
