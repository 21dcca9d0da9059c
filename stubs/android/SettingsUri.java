package android;

import android.net.Uri;

/**
 * Stand-in for Google Play services' Gservices settings provider: its address, which a
 * ContentObserver watches. No device here has the provider, so nothing changes there.
 */
public final class SettingsUri {
    public static final Uri uri = Uri.parse("content://com.google.android.gsf.gservices");
}
