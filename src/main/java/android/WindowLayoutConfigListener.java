/*
 * On each configuration change, checks whether the tracker's e field is set and, if so, passes the
 * held activity and the result of tracker.e(activity) to that object's update method. Low-memory
 * callbacks do nothing.
 */
package android;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import kotlin.jvm.internal.Intrinsics;

public final class WindowLayoutConfigListener implements ComponentCallbacks {

    public final Activity activity;

    public final androidx.window.layout.a windowInfoTracker;

    public WindowLayoutConfigListener(androidx.window.layout.a windowInfoTracker, Activity activity) {
        this.windowInfoTracker = windowInfoTracker;
        this.activity = activity;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws, with "newConfig" as the parameter name.
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        androidx.window.layout.a tracker = this.windowInfoTracker;
        FragmentVideoPlaylistBinding callback = tracker.e;
        // Nothing is forwarded while the tracker's e field is null.
        if (callback != null) {
            Activity activity2 = this.activity;
            callback.update(activity2, tracker.e(activity2));
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
