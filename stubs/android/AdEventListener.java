package android;

/** Stand-in for Google Mobile Ads' listener of an ad's events. No ad loads, so none is told. */
public interface AdEventListener {
    void onAdClosed();

    void onAdOpened();

    void onAdImpression();

    void onVideoStarted();

    void onVideoCompleted();
}
