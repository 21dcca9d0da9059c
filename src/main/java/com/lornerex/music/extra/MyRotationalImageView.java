/*
 * An image view that spins its drawable around the view's center while rotation is enabled and the
 * view is attached to a window. An ObjectAnimator drives the degrees property through setDegrees,
 * which triggers a redraw, and onDraw rotates the canvas by that angle. Attaching, detaching and
 * setRotateEnabled all go through updateAnimation, which saves the play time when it stops the
 * animation so the next start resumes at the same angle.
 */
package com.lornerex.music.extra;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

public class MyRotationalImageView extends AppCompatImageView {

    /**
     * Sweeps from 0 to 359 degrees; with the 30000 ms linear setup below, that is about 12 degrees
     * per second, repeated without end.
     */
    public final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "degrees", 0.0f, 359.0f);
    public float degrees;
    public boolean attached;
    public boolean rotateEnabled;
    public long playTime;

    public MyRotationalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(30000L);
    }

    // Runs the rotation only while enabled and attached, resuming from the saved play time.
    public final void updateAnimation() {
        if (rotateEnabled && attached) {
            if (animator != null && !animator.isRunning()) {
                animator.start();
                // Seeking after start moves the running animation to the saved point; playTime is
                // refreshed only when the animation is stopped.
                animator.setCurrentPlayTime(playTime);
            }
        } else if (animator != null && animator.isRunning()) {
            playTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        updateAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        updateAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2.0f, getHeight() / 2.0f);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * The animator calls this by property name through reflection, so it is kept from shrinking
     * even though no code here calls it.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Keep
    public void setDegrees(float degrees) {
        if (this.degrees != degrees) {
            this.degrees = degrees;
            invalidate();
        }
    }

    public void setRotateEnabled(boolean enabled) {
        if (rotateEnabled != enabled) {
            rotateEnabled = enabled;
            updateAnimation();
        }
    }
}
