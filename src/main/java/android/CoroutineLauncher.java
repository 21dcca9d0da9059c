package android;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Reads and writes the app's string settings in the "MySharedPref" preferences
 * (PrefsAdRequestHelper), which MyApplication opens on start.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * Returns the stored string, or "" when none is stored.
     */
    public static String getStringPref(String key) {
        return String.valueOf(PrefsAdRequestHelper.getPrefs().getString(key, ""));
    }

    public static void putString(String key, String value) {
        PrefsAdRequestHelper.getPrefs().edit().putString(key, value).apply();
    }

    /**
     * Returns the stored recovery pattern, or null when none is stored. PinActivity offers the
     * pattern (gesture) recovery only when this is not null.
     */
    public static Set<String> getEmail() {
        return PrefsAdRequestHelper.getPrefs().getStringSet("SAVED_Gesture_KEY", null);
    }

    /**
     * Kotlin's launch (kotlinx.coroutines.BuildersKt) as its callers pass defaults: bit 1 of
     * defaults leaves the context empty, bit 2 starts the block at once (CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Stores value as the int preference key.
     */
    public static void store(int value, String key) {
        PrefsAdRequestHelper.putIntPref(value, key);
    }

    public static void saveBoolPref(String key, boolean value) {
        PrefsAdRequestHelper.putBoolPref(key, value);
    }

    /**
     * The default value comes first.
     */
    public static int readIntPref(int defaultValue, String key) {
        return PrefsAdRequestHelper.getIntPref(defaultValue, key);
    }

    /**
     * What the player does when a video ends: 1 stops, 2 plays a random one, 3 repeats the
     * current one, 4 plays the next in order.
     */
    public static void savePlayMode(int mode) {
        PrefsAdRequestHelper.putIntPref(mode, "KeyPlayMode");
    }

    public static int getPlaybackMode() {
        return PrefsAdRequestHelper.getIntPref(1, "KeyPlayMode");
    }
}
