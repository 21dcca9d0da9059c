package android;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' internal logger: writes to the Android log.
 */
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
