package android;

import android.content.SharedPreferences;

/**
 * Reads and writes the app's string settings in AppPreferences.sharedPrefs, which must be set
 * before any of these runs.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    private static SharedPreferences prefs() {
        SharedPreferences prefs = AppPreferences.sharedPrefs;
        if (prefs == null) {
            throw new IllegalStateException("prefs not initialize");
        }
        return prefs;
    }

    /**
     * Returns the stored string, or "" when none is stored.
     */
    public static String getStringPref(String key) {
        return String.valueOf(prefs().getString(key, ""));
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Returns the recovery email, or null when none is stored.
     */
    public static String getEmail() {
        String email = getStringPref("KeyEmail");
        return email.equals("") ? null : email;
    }
}
