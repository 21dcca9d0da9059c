package android;

/**
 * Told when an interstitial has closed, or at once when none was shown.
 */
public interface InterstitialCallback {
    void onComplete(boolean shown);
}
