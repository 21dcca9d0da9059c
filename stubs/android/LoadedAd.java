package android;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' loaded full-screen (interstitial) ad. No ad loads here
 * (FullScreenAdLoader), so none is ever made.
 */
public abstract class LoadedAd {
    public abstract void show(Activity activity);
}
