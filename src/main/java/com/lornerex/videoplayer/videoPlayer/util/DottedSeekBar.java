package com.lornerex.videoplayer.videoPlayer.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

/**
 * A seek bar that marks bookmarks with dots on its track. Each dot is a position on the bar's own
 * scale (0 to getMax()).
 */
public class DottedSeekBar extends AppCompatSeekBar {
    public final ArrayList<Integer> dots = new ArrayList<>();
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedSeekBar(Context context) {
        super(context);
        dotPaint.setColor(Color.YELLOW);
    }

    public DottedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.YELLOW);
    }

    public DottedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(Color.YELLOW);
    }

    /** Adds a dot at the given position and redraws. */
    public void setDot(int position) {
        dots.add(position);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        if (max <= 0) {
            return;
        }
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float centerY = getHeight() / 2f;
        float radius = getResources().getDisplayMetrics().density * 3f;
        for (int dot : dots) {
            canvas.drawCircle(left + width * (float) dot / max, centerY, radius, dotPaint);
        }
    }
}
