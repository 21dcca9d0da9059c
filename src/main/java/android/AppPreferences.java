package android;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lornerex.videoplayer.extra.MyApplication;

public abstract class AppPreferences {

    /**
     * Resolved once at class load, so MyApplication.appInstance must already be set by then.
     */
    public static final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.appInstance);

    /**
     * The "MySharedPref" preferences (PrefsAdRequestHelper.prefs), which MyApplication hands on at
     * start; callers that run earlier open them themselves.
     */
    public static SharedPreferences sharedPrefs;


}
