package android;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;

public final class ItemAnimatorUtil {

    private ItemAnimatorUtil() {
    }

    /**
     * True when the string stored under key (defaultValue when none is stored) equals value.
     */
    public static boolean isPrefSet(SharedPreferences prefs, String key, String defaultValue, String value) {
        return String.valueOf(prefs.getString(key, defaultValue)).equals(value);
    }

    /**
     * Puts the last column of a table's expected layout and returns a set sized for its foreign
     * keys.
     */
    public static HashSet putAndCreateSet(HashMap columns, String name, Object column, int foreignKeys) {
        columns.put(name, column);
        return new HashSet(foreignKeys);
    }

    /**
     * The message of a failed schema check: the four parts one after the other.
     */
    public static String concat(String head, Object expected, String middle, Object found) {
        return head + expected + middle + found;
    }
}
