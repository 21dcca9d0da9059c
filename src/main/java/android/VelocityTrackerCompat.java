/*
 * Static forwards to VelocityTracker's per-axis queries: an axis's velocity, optionally for a
 * single pointer id, and whether the tracker supports that axis at all.
 */
package android;

import android.view.VelocityTracker;

public abstract class VelocityTrackerCompat {
    public static float getAxisVelocity(VelocityTracker velocitytracker, int axis) {
        return velocitytracker.getAxisVelocity(axis);
    }

    public static float getAxisVelocityForPointer(VelocityTracker velocitytracker, int axis, int pointerId) {
        return velocitytracker.getAxisVelocity(axis, pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker velocitytracker, int axis) {
        return velocitytracker.isAxisSupported(axis);
    }
}
