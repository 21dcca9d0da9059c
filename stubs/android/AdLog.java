package android;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger: writes to the log under the tag "Ads". */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.d("Ads", String.valueOf(message));
    }

    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
