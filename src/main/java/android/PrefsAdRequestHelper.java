package android;

import android.content.SharedPreferences;

/**
 * The app's "MySharedPref" preferences under the name its callers use; AppPreferences' companion
 * keeps the same file. MyApplication opens them on start. Every read or write before that raises
 * "prefs not initialize".
 */
public final class PrefsAdRequestHelper {
    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            throwPrefsNotInitialized();
        }
        return sharedPreferences;
    }

    // Raises the checked Exception the callers expect, without declaring it.
    public static void throwPrefsNotInitialized() {
        throw PrefsAdRequestHelper.<RuntimeException>sneakyThrow(new Exception("prefs not initialize"));
    }

    /**
     * The default value comes first.
     */
    public static int getIntPref(int defaultValue, String key) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static boolean getBoolPref(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    /**
     * commit writes synchronously on the calling thread; its success result is ignored.
     */
    public static void putIntPref(int value, String key) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void putBoolPref(String key, boolean value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolPref(key, value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
