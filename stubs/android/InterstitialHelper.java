package android;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad display (Google Mobile Ads / AppLovin interstitials): no ad
 * is shown; the callback, when given, is told at once that none was shown.
 */
public final class InterstitialHelper {
    public static void show(Activity activity, InterstitialCallback callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }
}
