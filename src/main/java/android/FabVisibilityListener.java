/*
 * Follows a floating action button's show or hide animation on its FabImpl. At the start it makes
 * the view visible and records the running animator. At the end, unless the animation was
 * canceled, it sets the final visibility and notifies an optional callback through the holder.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public boolean canceled;
    public final FabImpl impl;
    public final boolean shouldBeVisible;
    public final MultiTypeHolder listenerHolder;

    public FabVisibilityListener(FabImpl impl, boolean toggle, MultiTypeHolder listenerHolder) {
        this.impl = impl;
        this.shouldBeVisible = toggle;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // These are cleared even after a cancel, so the impl no longer treats any animation as
        // running.
        this.impl.animState = 0;
        this.impl.currentAnimator = null;
        if (!this.canceled) {
            // For example, shouldBeVisible true sets 8 (View.GONE), and false sets 4
            // (View.INVISIBLE).
            int i = 4;
            boolean z = this.shouldBeVisible;
            if (z) {
                i = 8;
            }
            this.impl.view.internalSetVisibility(i, z);
            MultiTypeHolder holder = this.listenerHolder;
            if (holder != null) {
                ((FabVisibilityCallback) holder.primary).onHidden((FloatingActionButton) holder.secondary);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.impl.view.internalSetVisibility(0, this.shouldBeVisible);
        this.impl.animState = 1;
        this.impl.currentAnimator = animation;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd after a cancel, and this flag makes that call skip the
        // visibility change and the callback.
        this.canceled = true;
    }
}
