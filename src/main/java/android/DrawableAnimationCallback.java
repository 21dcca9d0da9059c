/*
 * Adapts the platform Animatable2 animation callback to an AnimationStateListener, which is fixed
 * at construction. Each start or end event calls the matching listener method once, passing the
 * same drawable on.
 */
package android;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public final AnimationStateListener listener;

    public DrawableAnimationCallback(AnimationStateListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onStart(drawable);
    }
}
