/*
 * Holds the SharedPreferences instance given at construction, exposed as prefs.
 */
package android;

import android.content.SharedPreferences;

public final class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
