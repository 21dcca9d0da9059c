package android;

import android.content.SharedPreferences;

public final class ItemAnimatorUtil {

    private ItemAnimatorUtil() {
    }

    /**
     * True when the string stored under key (defaultValue when none is stored) equals value.
     */
    public static boolean isPrefSet(SharedPreferences prefs, String key, String defaultValue, String value) {
        return String.valueOf(prefs.getString(key, defaultValue)).equals(value);
    }
}
