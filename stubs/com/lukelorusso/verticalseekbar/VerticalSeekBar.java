/*
 * The bar here is one solid rectangle in barProgressEndColor, and barProgressStartColor colours
 * only the fallback thumb circle. The library instead paints the progress as a gradient between
 * the two colours. No background track is drawn behind the bar.
 */
package com.lukelorusso.verticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Luca Lorusso's VerticalSeekBar (com.lukelorusso:verticalseekbar), which no
 * registry serves: a vertical bar from 0 at the bottom to maxValue at the top. Each change of
 * progress is handed to onProgressChangeListener; a touch hands the progress to onPressListener
 * when it starts and to onReleaseListener when it ends.
 */
public class VerticalSeekBar extends View {
    private final Paint paint = new Paint();
    private int maxValue = 100;
    private int progress;
    private int barProgressStartColor = Color.WHITE;
    private int barProgressEndColor = Color.WHITE;
    private Drawable thumbPlaceholderDrawable;
    private Function1<? super Integer, ?> onProgressChangeListener;
    private Function1<? super Integer, ?> onPressListener;
    private Function1<? super Integer, ?> onReleaseListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Keeps the value within 0..maxValue and tells the listener. */
    public void setProgress(int value) {
        progress = Math.max(0, Math.min(value, maxValue));
        invalidate();
        if (onProgressChangeListener != null) {
            onProgressChangeListener.invoke(progress);
        }
    }

    public void setBarProgressStartColor(int color) {
        barProgressStartColor = color;
        invalidate();
    }

    public void setBarProgressEndColor(int color) {
        barProgressEndColor = color;
        invalidate();
    }

    public void setThumbPlaceholderDrawable(Drawable drawable) {
        thumbPlaceholderDrawable = drawable;
        invalidate();
    }

    public void setOnProgressChangeListener(Function1<? super Integer, ?> listener) {
        onProgressChangeListener = listener;
    }

    public void setOnPressListener(Function1<? super Integer, ?> listener) {
        onPressListener = listener;
    }

    public void setOnReleaseListener(Function1<? super Integer, ?> listener) {
        onReleaseListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getHeight() - (maxValue == 0 ? 0 : getHeight() * (float) progress / maxValue);
        paint.setColor(barProgressEndColor);
        canvas.drawRect(getWidth() / 3f, top, getWidth() * 2 / 3f, getHeight(), paint);
        if (thumbPlaceholderDrawable != null) {
            int half = getWidth() / 2;
            thumbPlaceholderDrawable.setBounds(0, (int) top - half, getWidth(), (int) top + half);
            thumbPlaceholderDrawable.draw(canvas);
        } else {
            paint.setColor(barProgressStartColor);
            canvas.drawCircle(getWidth() / 2f, top, getWidth() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onPressListener != null) {
            onPressListener.invoke(progress);
        }
        if (getHeight() > 0) {
            setProgress(Math.round((getHeight() - event.getY()) * maxValue / getHeight()));
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onReleaseListener != null) {
            onReleaseListener.invoke(progress);
        }
        return true;
    }
}
