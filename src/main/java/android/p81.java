package android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Moves a floating window with one finger and reports two-finger spreads (for resizing) and the
 * lift of the finger, telling a tap from a drag.
 */
public final class p81 implements View.OnTouchListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final Callback callback;
    public final int touchSlop;
    public float lastX;
    public float lastY;
    public float lastSpreadX;
    public float lastSpreadY;
    public float totalDx;
    public float totalDy;
    public boolean moved;

    public interface Callback {
        void onMove(View v, WindowManager.LayoutParams layoutParams, float dx, float dy);

        void onUp(View v, WindowManager.LayoutParams layoutParams, float dx, float dy, boolean isTouch);
    }

    public p81(Context context, WindowManager.LayoutParams layoutParams, WindowManager windowManager, Callback callback) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                totalDx = 0;
                totalDy = 0;
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastSpreadX = Math.abs(event.getX(0) - event.getX(1));
                    lastSpreadY = Math.abs(event.getY(0) - event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float spreadX = Math.abs(event.getX(0) - event.getX(1));
                    float spreadY = Math.abs(event.getY(0) - event.getY(1));
                    callback.onMove(v, layoutParams, spreadX - lastSpreadX, spreadY - lastSpreadY);
                    lastSpreadX = spreadX;
                    lastSpreadY = spreadY;
                    moved = true;
                    return true;
                }
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                totalDx += dx;
                totalDy += dy;
                // Movement within the touch slop still counts as a tap.
                if (moved || Math.abs(totalDx) > touchSlop || Math.abs(totalDy) > touchSlop) {
                    moved = true;
                    layoutParams.x += (int) dx;
                    layoutParams.y += (int) dy;
                    try {
                        windowManager.updateViewLayout(v, layoutParams);
                    } catch (Exception ignored) {
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                callback.onUp(v, layoutParams, totalDx, totalDy, !moved);
                return true;
            default:
                return false;
        }
    }
}
