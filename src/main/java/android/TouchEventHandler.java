/*
 * Contract for a handler that can intercept or consume touch events and be told not to intercept.
 */
package android;

import android.view.MotionEvent;

public interface TouchEventHandler {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    void onTouchEvent(MotionEvent motionEvent);

    void setDisallowIntercept(boolean z);
}
