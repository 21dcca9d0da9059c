/*
 * Animator listener that does cleanup once an animation ends, with type choosing how the target is
 * read. Type 0 treats the target as a TaskRunnable4 that holds a shimmer view and its state; any
 * other value treats it as an ImageTransition. Cancel, repeat and start do no work beyond reading
 * type or calling getClass, so all the cleanup happens in onAnimationEnd.
 */
package android;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public final class AnimatorCleanupListener implements Animator.AnimatorListener {
   public final int type;
   public final Object target;

   public AnimatorCleanupListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   private final void ignoreAnimation(Animator animator) {
   }

   private final void ignoreCancel(Animator animator) {
   }

   private final void ignoreRepeat(Animator animator) {
   }

   private final void ignoreStart(Animator animator) {
   }

   private final void ignoreEnd(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      int type = this.type;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.type) {
         case 0:
            // Type 0 stops the shimmer, asks for a redraw on the next animation frame, and clears
            // the state's pending runnable reference.
            TaskRunnable4 shimmer = (TaskRunnable4)this.target;
            ((ShimmerView)(View)shimmer.secondary).setShimmering(false);
            ((View)shimmer.secondary).postInvalidateOnAnimation();
            ((ShimmerState)shimmer.primary).pendingRunnable = null;
            break;
         default:
            ImageTransition transition = (ImageTransition)this.target;
            TaskDispatcher outgoing = transition.outgoing;
            // Resets the outgoing image by dropping its bitmap and running a 1 ms animation back
            // to scale 1 and alpha 1, so the view returns to full size and opacity.
            if (outgoing != null) {
               ImageView image = (ImageView)outgoing.target;
               image.setImageBitmap(null);
               image.animate().scaleY(1.0F).scaleX(1.0F).alpha(1.0F).setDuration(1L).start();
            }

            ImageTransition incoming = transition.incoming;
            if (incoming != null) {
               // pendingResult is cleared before finish is called, so finish runs with it already
               // null.
               incoming.pendingResult = null;
               incoming.finish();
            }
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      int type = this.type;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.type) {
         case 0:
            break;
         default:
            ((ImageTransition)this.target).getClass();
      }
   }
}
