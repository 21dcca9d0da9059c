package android;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's logger: writes to the Android log under "Ads". */
public final class Logger3 {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
