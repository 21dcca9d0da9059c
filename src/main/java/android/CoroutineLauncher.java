package android;

import java.util.Set;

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
}
