/*
 * Drags a window added through the WindowManager with one finger and reports two-finger spread
 * changes and the final lift to a Callback. The fields carry the gesture: the down point anchors
 * the slop test and the deltas reported on lift, the last point gives each drag step, and spread
 * holds the previous distance between two fingers. Handled events return true, so the rest of the
 * gesture keeps coming to this listener.
 */
package android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Touch listener of a window added through the WindowManager: one finger drags the window, two
 * fingers hand the change of their spread to [Callback.onMove], and lifting the last finger calls
 * [Callback.onUp], with isTouch true when the finger never moved past the touch slop.
 */
public final class WindowDragListener implements View.OnTouchListener {

    public interface Callback {
        void onMove(View v, WindowManager.LayoutParams layoutParams, float dx, float dy);

        void onUp(View v, WindowManager.LayoutParams layoutParams, float dx, float dy, boolean isTouch);
    }

    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final Callback callback;
    /**
     * Slop in pixels, scaled for the screen density.
     */
    public final int touchSlop;
    public float downX, downY, lastX, lastY, spreadX, spreadY;
    public boolean moved;

    public WindowDragListener(Context context, WindowManager.LayoutParams layoutParams, WindowManager windowManager, Callback callback) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                // Cleared on each new gesture, so one drag does not mark the next tap as moved.
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                spreadX = Math.abs(event.getX(0) - event.getX(1));
                spreadY = Math.abs(event.getY(0) - event.getY(1));
                // A second finger always counts as movement, so the lift is never reported as a
                // tap.
                moved = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float x = Math.abs(event.getX(0) - event.getX(1));
                    float y = Math.abs(event.getY(0) - event.getY(1));
                    // The delta is taken from the previous spread: fingers going from 100 to 130
                    // px apart across give dx 30, and 130 is kept for the next move.
                    callback.onMove(v, layoutParams, x - spreadX, y - spreadY);
                    spreadX = x;
                    spreadY = y;
                } else {
                    // Raw screen coordinates are used because the window moves under the finger
                    // and would shift view-local ones; the cast drops fractions, so a 2.7 px step
                    // moves the window by 2.
                    layoutParams.x += (int) (event.getRawX() - lastX);
                    layoutParams.y += (int) (event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    // Measured from the down point rather than from the last step, so many small
                    // steps still add up past the slop.
                    if (Math.abs(lastX - downX) > touchSlop || Math.abs(lastY - downY) > touchSlop) {
                        moved = true;
                    }
                    windowManager.updateViewLayout(v, layoutParams);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on dragging from where it is.
                int left = event.getActionIndex() == 0 ? 1 : 0;
                // The remaining finger's raw position is its local x plus the gap between the
                // event's raw and local x, so the next step starts from that finger and the window
                // does not jump.
                lastX = event.getX(left) + event.getRawX() - event.getX();
                lastY = event.getY(left) + event.getRawY() - event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // The deltas span the whole gesture, from the first touch to the lift.
                callback.onUp(v, layoutParams, event.getRawX() - downX, event.getRawY() - downY, !moved);
                return true;
            default:
                return false;
        }
    }
}
