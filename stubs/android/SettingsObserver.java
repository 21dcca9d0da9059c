package android;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Stand-in for Google Play services' Gservices cache observer: it keeps no cache, so a change
 * or an update drops nothing.
 */
public class SettingsObserver extends ContentObserver {
    public SettingsObserver(Handler handler) {
        super(handler);
    }

    public void update(int kind) {
    }
}
