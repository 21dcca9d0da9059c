/*
 * Makes a small touch target act larger by sending events to delegateView when the gesture went
 * down inside touchRect. Later moves are still treated as inside while they stay within touchRect
 * grown by the system touch slop. pressedInside carries that state between events of one gesture,
 * and each forwarded event's location is rewritten before dispatch.
 */
package android;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final Rect childBounds;
    public final View delegateView;
    public final Rect expandedRect;
    public boolean pressedInside;
    public final Rect touchRect;
    public final int touchSlop;

    public ExpandedTouchDelegate(View view, Rect rect, Rect rect2) {
        super(rect, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.touchRect = new Rect();
        this.expandedRect = new Rect();
        this.childBounds = new Rect();
        this.touchRect.set(rect);
        this.expandedRect.set(rect);
        // A negative inset grows the rectangle: with a slop of 8, a touchRect of (0,0,100,100)
        // becomes (-8,-8,108,108).
        this.expandedRect.inset(-this.touchSlop, -this.touchSlop);
        this.childBounds.set(rect2);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z = false;
        boolean z3 = true;
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.touchRect.contains(x, y)) {
                    this.pressedInside = true;
                    z = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                z = this.pressedInside;
                if (z && !this.expandedRect.contains(x, y)) {
                    z3 = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                z = this.pressedInside;
                this.pressedInside = false;
                break;
            default:
                break;
        }
        if (z) {
            // With childBounds (20,20,80,80): a touch at (50,50) is shifted to (30,30), one at
            // (105,50) lies within the slop and goes to the delegate's centre, and one at (120,50)
            // lies outside the slop and is shifted to (100,30).
            if (!z3 || this.childBounds.contains(x, y)) {
                motionEvent.setLocation(x - this.childBounds.left, y - this.childBounds.top);
            } else {
                motionEvent.setLocation(this.delegateView.getWidth() / 2, this.delegateView.getHeight() / 2);
            }
            return this.delegateView.dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
