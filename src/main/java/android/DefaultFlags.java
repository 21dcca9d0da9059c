package android;

import android.os.Build;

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

    /** The media store makes a delete request for the user to confirm from Android 11 (API 30) on. */
    public static boolean canRequestDelete() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
