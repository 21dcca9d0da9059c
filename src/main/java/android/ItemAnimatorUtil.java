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
     * Puts the last column of a table layout and returns the empty set for its foreign keys,
     * sized for count of them.
     */
    public static HashSet putAndCreateSet(HashMap columns, String name, Object column, int count) {
        columns.put(name, column);
        return new HashSet(count);
    }

    /** Joins the four parts of a schema mismatch message. */
    public static String concat(String expected, Object expectedInfo, String found, Object foundInfo) {
        return expected + expectedInfo + found + foundInfo;
    }
}
