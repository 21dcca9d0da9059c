/*
 * Toggles FileHelper.setLayoutSuppressed on a ViewGroup across a transition. Resume passes true,
 * while pause and cancel pass false. End passes false only if no cancel came first, then removes
 * this listener from the transition.
 */
package android;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends TransitionListenerBase {
    public final ViewGroup viewGroup;
    public boolean ended = false;

    public VisibilityTransitionListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onPause() {
        FileHelper.setLayoutSuppressed(viewGroup, false);
    }

    @Override
    public final void onResume() {
        FileHelper.setLayoutSuppressed(viewGroup, true);
    }

    @Override
    public final void onCancel(Response transition) {
        FileHelper.setLayoutSuppressed(viewGroup, false);
        // This flag keeps onEnd from passing false a second time after a cancel.
        ended = true;
    }

    @Override
    public final void onEnd(Response transition) {
        if (!ended) {
            FileHelper.setLayoutSuppressed(viewGroup, false);
        }
        transition.removeListener(this);
    }
}
