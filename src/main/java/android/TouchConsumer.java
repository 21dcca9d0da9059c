package android;

import android.view.MotionEvent;
import android.view.View;

/**
 * Modes are fixed at construction; returning true keeps the view's own touch handling from seeing
 * the event.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int mode;

    public TouchConsumer(int i) {
        this.mode = i;
    }

    // Modes 0 and 1 consume every touch event; any other mode lets it pass.
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
