package android;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener serving several screens. On the player it hands touches to the gesture
 * detector (seek, volume and brightness swipes) and ends the gesture when the finger lifts.
 */
public final class TouchListener implements View.OnTouchListener {
    public final VideoPlayerControls controls;
    public final Context context;
    public final GestureDetector gestureDetector;

    public TouchListener(VideoPlayerControls controls, Context context, GestureDetector gestureDetector) {
        this.controls = controls;
        this.context = context;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Lifting the finger applies a pending seek and hides the gesture boxes.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            controls.resetSeekState();
            // A long press's double speed ends with it.
            if (controls.speedBeforePress > 0) {
                controls.setSpeed(controls.speedBeforePress);
                controls.speedBeforePress = 0;
            }
        }
        return false;
    }
}
