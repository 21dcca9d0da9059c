/*
 * Each dot is picked by cell, so any touch point inside a third of the width and height selects
 * it, and the dots are painted in fixed grey, cyan and red with no line joining them. The library
 * view instead draws the path between the dots it selects. Attributes given in XML go to View
 * only.
 */
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Stands in for itsxtt's pattern-lock library (com.itsxtt.patternlock), which no registry serves:
 * a 3x3 grid of dots numbered 0 to 8, row by row. A touch gesture collects the dots it passes
 * over; when the finger lifts, the listener's onComplete gets their ids, and a false answer shows
 * the drawn dots in the error colour until the next gesture starts.
 */
public class PatternLockView extends View {

    public interface OnPatternListener {
        default void onStarted() {
        }

        default void onProgress(ArrayList<Integer> ids) {
        }

        boolean onComplete(ArrayList<Integer> ids);
    }

    private final ArrayList<Integer> selectedIds = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean error;

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selectedIds.clear();
                error = false;
                if (listener != null) {
                    listener.onStarted();
                }
                addDotAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                addDotAt(event.getX(), event.getY());
                if (listener != null && !selectedIds.isEmpty()) {
                    error = !listener.onComplete(new ArrayList<>(selectedIds));
                }
                if (!error) {
                    selectedIds.clear();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void addDotAt(float x, float y) {
        if (getWidth() <= 0 || getHeight() <= 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return;
        }
        int id = (int) (y * 3 / getHeight()) * 3 + (int) (x * 3 / getWidth());
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
            if (listener != null) {
                listener.onProgress(new ArrayList<>(selectedIds));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float radius = Math.min(cellWidth, cellHeight) / 6f;
        for (int id = 0; id < 9; id++) {
            boolean selected = selectedIds.contains(id);
            paint.setColor(selected ? (error ? Color.RED : Color.CYAN) : Color.GRAY);
            canvas.drawCircle((id % 3 + 0.5f) * cellWidth, (id / 3 + 0.5f) * cellHeight, radius, paint);
        }
    }
}
