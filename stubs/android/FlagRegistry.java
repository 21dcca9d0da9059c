package android;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's flag registry. Every flag reads as off, so the SDK
 * stand-in initializes on the calling thread.
 */
public final class FlagRegistry {
    public static final Object initOnBackground = "gads:init:init_on_bg_thread";
    public static final Object backgroundLoadEnabled = "native ad background load enabled";
    public static final Object backgroundLoad = "native ad background load";

    public static void register(Context context) {
    }

    public static Object isEnabled(Object flag) {
        return Boolean.FALSE;
    }
}
