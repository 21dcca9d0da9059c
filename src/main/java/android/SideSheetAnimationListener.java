/*
 * Animates a side sheet's margin from startingMargin down to zero. On each animator frame it
 * interpolates by the animated fraction, passes the result to applyMargin on behavior.b with the
 * stored layout params, and requests a layout so the new margin takes effect.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final View sheet;
    public final int startingMargin;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.layoutParams = marginLayoutParams;
        this.startingMargin = i;
        this.sheet = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The fraction, not the animator's own value, drives lerp, so the margin runs from
        // startingMargin at fraction 0 to 0 at fraction 1 whatever values the animator was built
        // with.
        this.behavior.b.applyMargin(this.layoutParams, Interpolation.lerp(valueAnimator.getAnimatedFraction(), this.startingMargin, 0));
        // requestLayout is needed because changing the layout params object in place does not
        // trigger a new layout by itself.
        this.sheet.requestLayout();
    }
}
