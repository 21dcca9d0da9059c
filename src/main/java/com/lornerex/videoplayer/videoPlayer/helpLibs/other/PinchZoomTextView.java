/*
 * Lets the user drag this text view up and down with one finger and resize its text with a
 * two-finger pinch. A press records the finger's offset and shows a translucent highlight, moves
 * reposition the view, and release or cancel removes the highlight. Empty text set during a press
 * is deferred through textHidden until release. A pinch stores its starting pointer distance and
 * scale, then rescales from them on each later two-pointer event.
 */
package com.lornerex.videoplayer.videoPlayer.helpLibs.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class PinchZoomTextView extends AppCompatTextView {
    public final float maxScale = 51f;
    public boolean zoomEnabled = true;
    public float scale = 1f;
    public float startTextSize;
    public int startDistance;

    public PinchZoomTextView(Context context) {
        this(context, null);
    }

    public boolean touching;
    public boolean textHidden;
    public float touchOffsetY;

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        if (touching && TextUtils.isEmpty(text)) {
            // while touched, keep the current text and clear it on release
            textHidden = true;
        } else {
            super.setText(text, type);
            textHidden = false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each move places the view at raw y plus this gap, so the grabbed point stays
                // under the finger.
                touchOffsetY = getY() - e.getRawY();
                touching = true;
                setPaintFlags(getPaintFlags() | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
                setBackgroundColor(Color.parseColor("#4BFFFFFF"));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float newY = e.getRawY() + touchOffsetY;
                // within bounds
                if (newY > 0 && newY < getBottom() - getHeight()) {
                    animate().y(newY).setDuration(0).start();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                touching = false;
                setPaintFlags(getPaintFlags() & ~(Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG));
                if (textHidden) {
                    // touching is already false, so this call gets past the override and clears
                    // the text.
                    setText("");
                }
                setBackgroundColor(0x00000000);
                break;
            }
        }

        if (zoomEnabled && e.getPointerCount() == 2) {
            final int action = e.getAction();
            final int pureAction = action & MotionEvent.ACTION_MASK;
            int moveDistance = (int) Math.sqrt(Math.pow((int) (e.getX(0) - e.getX(1)), 2) + Math.pow((int) (e.getY(0) - e.getY(1)), 2));
            boolean startEvent = pureAction == MotionEvent.ACTION_POINTER_DOWN;
            final int startDist = startDistance;
            final float startSize = startTextSize;
            if (startEvent) {
                // get starting values
                startDistance = moveDistance;
                // The start value kept is the scale, not a text size.
                startTextSize = scale;
            } else {
                // on move
                double multiplier = Math.pow(2, (moveDistance - startDist) / 200f);
                // Each 200 pixels of spread doubles the start scale: a start of 1 with the
                // distance going from 100 to 300 gives 2 and a text size of 15 sp; the result is
                // held within 0.1 to 1024.
                scale = Math.min(1024, Math.max(0.1f, startTextSize * (float) multiplier));
                // restore the start values when over the max
                if (scale > maxScale) {
                    startDistance = startDist;
                    startTextSize = startSize;
                    return true;
                }
                setTextSize(scale + 13f);
            }
        }
        return true;
    }

    public PinchZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }
}
