package android;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' implementation of a loaded full-screen ad, with the remote
 * ad service it shows through. Nothing makes one, as no ad loads; shown, it shows nothing.
 */
public final class LoadedAdImpl extends LoadedAd {
    public AdService service;

    @Override
    public void show(Activity activity) {
    }
}
