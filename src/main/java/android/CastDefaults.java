package android;

import com.google.android.gms.cast.LaunchOptions;

public final class CastDefaults {
    /**
     * Set by MyApplication on start; CastOptionsProvider uses it when it is set.
     */
    public static LaunchOptions launchOptions;
}
