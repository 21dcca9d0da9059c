package android;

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
     * Returns the recovery email, or null when none is stored.
     */
    public static String getEmail() {
        String email = getStringPref("KeyEmail");
        return email.equals("") ? null : email;
    }
}
