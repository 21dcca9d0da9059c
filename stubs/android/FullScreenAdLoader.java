package android;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' full-screen (interstitial) ad load, InterstitialAd.load: no ad
 * is loaded; the callback is told at once that none was.
 */
public final class FullScreenAdLoader {
    private FullScreenAdLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        callback.onAdFailedToLoad("No fill.");
    }

    /** What the SDK tells of a full-screen ad load. */
    public abstract static class LoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(String error) {
        }
    }
}
