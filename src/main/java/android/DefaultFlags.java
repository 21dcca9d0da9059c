package android;

import android.os.Build;
import android.os.Looper;

/**
 * What the device's Android version offers.
 */
public final class DefaultFlags {
    private DefaultFlags() {
    }

    /** The media store has bucket_display_name for audio from Android 10 (API 29) on. */
    public static boolean supportsBucketName() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Starting services in the foreground is needed, and allowed, from Android 8 (API 26) on. */
    public static boolean isForegroundAllowed() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Runs the task on a new thread when called on the main thread, else at once. */
    public static void dispatch(ValueProvider task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::getValue).start();
        } else {
            task.getValue();
        }
    }

    /** The media store makes a delete request for the user to confirm from Android 11 (API 30) on. */
    public static boolean canRequestDelete() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
