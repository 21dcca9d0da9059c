package android;

import android.content.SharedPreferences;

/**
 * The app's "MySharedPref" preferences. MyApplication opens them on start; reading or writing
 * before that raises "prefs not initialize".
 */
public final class PrefsAdRequestHelper {
    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            throwPrefsNotInitialized();
        }
        return prefs;
    }

    // Raises the checked Exception the Kotlin callers expect, without declaring it.
    public static void throwPrefsNotInitialized() {
        throw PrefsAdRequestHelper.<RuntimeException>sneakyThrow(new Exception("prefs not initialize"));
    }

    public static boolean getBoolPref(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putBoolPref(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    // commit writes synchronously, so the value is stored when this returns.
    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
