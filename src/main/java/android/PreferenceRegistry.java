/*
 * Registers one shared-preferences change listener per preferences name, treating "__default__" as
 * the app's default preferences file.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PreferenceRegistry {
    public final ArrayList registeredNames = new ArrayList();
    public final Context context;
    public final GservicesQuery changeCallback;
    public final HashMap listeners = new HashMap();

    public PreferenceRegistry(Context context, GservicesQuery changeCallback) {
        this.context = context;
        this.changeCallback = changeCallback;
    }

    public final synchronized void registerPreferences(String object) {
        // The map check inside the synchronized method stops repeated calls for the same name from
        // adding a second listener.
        if (this.listeners.containsKey(object)) {
            return;
        }
        SharedPreferences preferences = Objects.equals(object, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(object, 0);
        PreferenceListener preferenceListener = new PreferenceListener(this, object, 0);
        // SharedPreferences holds change listeners only weakly, so the map's strong reference
        // keeps each listener from being collected.
        this.listeners.put(object, preferenceListener);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }
}
