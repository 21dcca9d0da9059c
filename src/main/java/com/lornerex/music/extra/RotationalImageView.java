/*
 * Rotates its image the same way as the simpler rotating view and can also draw a translucent ring
 * around it. The ring is drawn after the canvas rotation is restored, so it does not turn with the
 * image. updateAnimation uses rotateEnabled and attached to decide whether the animator runs,
 * saving the play time when it stops and seeking back to it on the next start. The ring's stroke
 * width is taken from the left padding at construction. Its color and visibility can be changed
 * later, and each change posts a redraw.
 */
package com.lornerex.music.extra;

import android.Track;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

public class RotationalImageView extends AppCompatImageView {

    public ObjectAnimator animator;
    public float degrees;
    public Track overlay;
    public Paint ringPaint;
    public boolean attached;
    public boolean rotateEnabled;
    public boolean showEdge = true;
    public long playTime;

    public RotationalImageView(Context context, AttributeSet attr) {
        super(context, attr);
        animator = ObjectAnimator.ofFloat(this, "degrees", 0, 359);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(30000);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 0x26FFFFFF is white at alpha 0x26, about 15 percent opacity.
        ringPaint.setColor(0x26FFFFFF);
        // Read once here; a later change to the padding does not change the stroke width.
        ringPaint.setStrokeWidth(getPaddingLeft());
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    public RotationalImageView(Context context) {
        // This constructor creates no animator, so updateAnimation's null checks leave an instance
        // built this way without rotation.
        super(context, null);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(0x26FFFFFF);
        ringPaint.setStrokeWidth(getPaddingLeft());
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    // Runs the rotation only while enabled and attached, resuming from the saved play time.
    public final void updateAnimation() {
        if (rotateEnabled && attached) {
            if (animator != null && !animator.isRunning()) {
                animator.start();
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
        int actualWidth = getWidth();
        int actualHeight = getHeight();
        canvas.save();
        float centerX = actualWidth / 2.0f;
        float centerY = actualHeight / 2.0f;
        canvas.rotate(degrees, centerX, centerY);
        super.onDraw(canvas);
        canvas.restore();

        if (showEdge) {
            float min = Math.min(actualWidth, actualHeight);
            // The radius subtracts the stroke width so that the stroke's outer edge meets the
            // shorter side. For example, a 200x180 view with a 10 px stroke gives a radius of 85
            // and an outer edge at 90, which is half of 180.
            canvas.drawCircle(centerX, centerY, (min - ringPaint.getStrokeWidth()) / 2.0f, ringPaint);
        }
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Keep
    public void setDegrees(float degrees) {
        if (this.degrees != degrees) {
            this.degrees = degrees;
            invalidate();
        }
    }

    public void setRingColor(int ringColor) {
        ringPaint.setColor(ringColor);
        postInvalidate();
    }

    public void setRotateEnabled(boolean enabled) {
        if (rotateEnabled != enabled) {
            rotateEnabled = enabled;
            updateAnimation();
        }
    }

    public void setShowEdge(boolean enabled) {
        showEdge = enabled;
        postInvalidate();
    }
}
