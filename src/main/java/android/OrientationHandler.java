package android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Watches the device's tilt after the player was turned by its rotate button: once the device is
 * held the way the screen shows, the sensor takes the orientation back and watching stops.
 */
public final class OrientationHandler extends OrientationEventListener {
    public final VideoPlayerControls controls;
    public final Activity activity;

    public OrientationHandler(VideoPlayerControls controls, Context context, Activity activity) {
        super(context);
        this.controls = controls;
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        boolean upright = (orientation >= 0 && orientation <= 30) || orientation >= 330
                || (orientation >= 150 && orientation <= 210);
        boolean sideways = (orientation >= 90 && orientation <= 120) || (orientation >= 240 && orientation <= 300);
        // screenRotationLocked holds whether the screen is portrait.
        if ((upright && controls.screenRotationLocked) || (sideways && !controls.screenRotationLocked)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            disable();
        }
    }
}
