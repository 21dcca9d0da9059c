package android;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.lornerex.videoplayer.extra.MyApplication;

/**
 * The app's default shared preferences, where its older version kept its settings (its PIN under
 * "pin", among others), and a cursor's current row read by column name.
 */
public final class CursorUtils {
    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.instance);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
