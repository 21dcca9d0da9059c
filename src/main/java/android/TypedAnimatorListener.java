/*
 * One AnimatorListenerAdapter reused across many animation targets: the type code chosen at
 * construction decides how target is cast and which reset, restart or notification runs on each
 * animator event. Types a callback does not handle fall to the adapter's default, which does
 * nothing. Target is cast without checks, so type must match the target's runtime class or a
 * ClassCastException follows. In onAnimationEnd only types 10 and 12 check for a null target.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.ads.internal.overlay.zzs;
import com.google.android.gms.cast.framework.internal.featurehighlight.InnerZoneDrawable;
import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TypedAnimatorListener extends AnimatorListenerAdapter {
    // Selects which kind of target this listener drives and how it reacts.
    public final int type;
    /**
     * Expected class depends on type, e.g. 13 expects a SideSheetBehavior and 10 a View.
     */
    public final Object target;

    public TypedAnimatorListener(final Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Only types 17, 0 and 6 react to cancel. Android calls onAnimationEnd after
     * onAnimationCancel, so for 17 and 0 the same fixed assignments run twice and leave the same
     * state.
     */
    @Override
    public void onAnimationCancel(final Animator animator) {
        final int type = this.type;
        switch (type) {
            case 17: {
                final zzs overlayView = (zzs) this.target;
                // Re-enables the target and its field b, undoing the disable done in
                // onAnimationStart.
                overlayView.setEnabled(true);
                overlayView.b.setEnabled(true);
                return;
            }
            case 0: {
                final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.y = null;
                actionBarOverlayLayout.l = false;
                return;
            }
            case 6: {
                ((AnimatorEventTarget) this.target).onCancel();
                return;
            }
            default: {
                super.onAnimationCancel(animator);
            }
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        final Object target = this.target;
        final int type = this.type;
        switch (type) {
            default: {
                super.onAnimationEnd(animator);
                return;
            }
            case 17: {
                final zzs overlayView = (zzs) target;
                overlayView.setEnabled(true);
                overlayView.b.setEnabled(true);
                return;
            }
            case 16: {
                final int staticValue = zzh.p;
                // Once the first animation ends, builds a follow-up set on drawable g: scale grows
                // from 1.0 to 1.1, then scale returns to 1.0 while pulseScale grows from 1.1 to
                // 2.0 and pulseAlpha fades from 1 to 0.
                final AnimatorSet set = new AnimatorSet();
                final zzh highlight = (zzh) target;
                final InnerZoneDrawable innerZone = highlight.g;
                final long durationMs = 500L;
                final ObjectAnimator duration = ObjectAnimator.ofFloat((Object) innerZone, "scale", new float[] { 1.0f, 1.1f }).setDuration(durationMs);
                final ObjectAnimator duration2 = ObjectAnimator.ofFloat((Object) innerZone, "scale", new float[] { 1.1f, 1.0f }).setDuration(durationMs);
                final ObjectAnimator duration3 = ObjectAnimator.ofPropertyValuesHolder((Object) innerZone, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("pulseScale", new float[] { 1.1f, 2.0f }), PropertyValuesHolder.ofFloat("pulseAlpha", new float[] { 1.0f, 0.0f }) }).setDuration(durationMs);
                set.play((Animator) duration);
                // The shrink and the pulse start together after the 500 ms grow, so one cycle
                // takes 1000 ms after the 500 ms start delay.
                set.play((Animator) duration2).with((Animator) duration3).after((Animator) duration);
                set.setInterpolator(Interpolators.standard);
                set.setStartDelay(durationMs);
                // The set gets its own AnimatorSetListener and is stored in the highlight's field
                // i before it starts.
                set.addListener(new AnimatorSetListener(set));
                highlight.i = set;
                set.start();
                return;
            }
            case 15: {
                ((Response) target).onAnimationDone();
                // Removing this listener after notifying means an animator that is run again does
                // not call onAnimationDone a second time.
                animator.removeListener(this);
                return;
            }
            case 14: {
                final ImportLyricsBinding importLyricsBinding = (ImportLyricsBinding) target;
                // Clears runningAnimator only if it is still this animator, so a newer animator
                // stored in the meantime is kept.
                if ((ValueAnimator) importLyricsBinding.runningAnimator == animator) {
                    importLyricsBinding.runningAnimator = null;
                    return;
                }
                return;
            }
            case 13: {
                final SideSheetBehavior side1 = (SideSheetBehavior) target;
                // Calls x(5), then requests layout on the view held by reference r only when the
                // reference is set and its referent not yet collected.
                side1.x(5);
                final Reference r = side1.r;
                if (r != null && r.get() != null) {
                    ((View) side1.r.get()).requestLayout();
                    return;
                }
                return;
            }
            case 12: {
                // Runs the target as a Runnable; a null target is skipped.
                if (this.target != null) {
                    ((Runnable) target).run();
                    return;
                }
                return;
            }
            // Drops the holder's link to the animator that just finished.
            case 11: {
                ((AnimatorHolder) target).currentAnimator = null;
                return;
            }
            case 10: {
                final View view = (View) target;
                if (view != null) {
                    // Visibility 0 is View.VISIBLE, so the view is shown once the animation ends.
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            case 9: {
                final SlideController slideController = (SlideController) target;
                // Both translationY and the controller's offset return to zero together.
                slideController.targetView.setTranslationY(0.0f);
                slideController.setOffset(0.0f);
                return;
            }
            case 7: {
                ((HideBottomViewOnScrollBehavior) target).k = null;
                return;
            }
            case 6: {
                ((AnimatorEventTarget) target).onEnd();
                return;
            }
            case 5: {
                ((ExpandableTransformationBehavior) target).c = null;
                return;
            }
            case 4: {
                final LoopingAnimator loopingAnimator = (LoopingAnimator) target;
                // reset() runs before start(), so every restart begins from the reset state.
                loopingAnimator.reset();
                loopingAnimator.animator.start();
                return;
            }
            case 3: {
                final BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // Same pattern as type 13 for a bottom sheet: L(5) is called, then the view held
                // by W is laid out again if still present.
                behavior.L(5);
                final Reference w = behavior.W;
                if (w != null && w.get() != null) {
                    ((View) behavior.W.get()).requestLayout();
                    return;
                }
                return;
            }
            case 2: {
                // The default handling runs first. Every element of list n must be a
                // LabelDrawable, and each is removed from the overlay returned by
                // Preconditions2.getOverlay.
                super.onAnimationEnd(animator);
                final com.google.android.material.slider.b slider = (com.google.android.material.slider.b) target;
                final Wrapper overlayHolder = Preconditions2.getOverlay(slider);
                final Iterator iterator = ((ArrayList) slider.n).iterator();
                while (iterator.hasNext()) {
                    ((ViewOverlay) overlayHolder.overlay).remove((LabelDrawable) iterator.next());
                }
                return;
            }
            case 1: {
                final AnimationHost host = (AnimationHost) target;
                // Iterates a copy of callbacks, so a callback that adds or removes callbacks
                // during notification neither disturbs this loop nor triggers a
                // ConcurrentModificationException.
                final ArrayList list = new ArrayList(host.callbacks);
                for (int size = list.size(), i = 0; i < size; ++i) {
                    ((AnimationCallback) list.get(i)).onAnimationEnd(host);
                }
                return;
            }
            case 0: {
                // Same reset as on cancel, so y and l are cleared whether the animation ends
                // normally or is cancelled.
                final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.y = null;
                actionBarOverlayLayout.l = false;
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        switch (this.type) {
            case 8: {
                super.onAnimationRepeat(animator);
                final FractionLoopAnimator fractionLoopAnimator = (FractionLoopAnimator) this.target;
                // Advances frameIndex by one with wraparound: with 4 values, index 3 becomes 0. An
                // empty values array makes the modulo throw ArithmeticException.
                fractionLoopAnimator.frameIndex = (1 + fractionLoopAnimator.frameIndex) % fractionLoopAnimator.owner.values.length;
                fractionLoopAnimator.started = true;
                return;
            }
            default: {
                super.onAnimationRepeat(animator);
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        final int type = this.type;
        switch (type) {
            default: {
                super.onAnimationStart(animator);
                return;
            }
            case 17: {
                final zzs overlayView = (zzs) this.target;
                // Disables the target and its field b for the animation's duration; end and cancel
                // both enable them again.
                overlayView.setEnabled(false);
                overlayView.b.setEnabled(false);
                return;
            }
            case 6: {
                ((AnimatorEventTarget) this.target).onStart(animator);
                return;
            }
            case 1: {
                final AnimationHost host = (AnimationHost) this.target;
                // Start notifications use the same copied list as the end path, for the same
                // reason.
                final ArrayList list = new ArrayList(host.callbacks);
                for (int size = list.size(), i = 0; i < size; ++i) {
                    ((AnimationCallback) list.get(i)).onAnimationStart(host);
                }
            }
        }
    }
}
