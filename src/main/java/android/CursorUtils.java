package android;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lornerex.videoplayer.extra.MyApplication;

/**
 * The app's default shared preferences, where its older version kept its settings (its PIN under
 * "pin", among others).
 */
public final class CursorUtils {
    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.instance);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }
}
