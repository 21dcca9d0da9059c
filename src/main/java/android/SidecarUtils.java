/*
 * Helpers around the window sidecar library: reading an activity's window token, getting the
 * sidecar implementation for the application context, and parsing the sidecar API version.
 * getWindowToken and getSidecarVersion return null instead of failing when a piece is absent.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarUtils {

    /**
     * Returns null when the activity, its window or the window's layout params is null.
     */
    public static IBinder getWindowToken(Activity activity) {
        IBinder windowToken = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) windowToken = params.token;
            }
        }
        return windowToken;
    }

    public static SidecarInterface getSidecar(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static SidecarVersion getSidecarVersion() {
        SidecarVersion sidecarVer = null;
        try {
            String sidecarVerStr = SidecarProvider.getApiVersion();
            // A null or empty version string returns null without parsing.
            if (!TextUtils.isEmpty(sidecarVerStr)) {
                sidecarVer = VersionParser.parse(sidecarVerStr);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException ignored) {
        }

        return sidecarVer;
    }
}
