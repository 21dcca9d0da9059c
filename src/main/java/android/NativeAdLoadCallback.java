package android;

/**
 * Told when CompatHelper starts no native ad load for a place.
 */
public interface NativeAdLoadCallback {
    void onComplete();
}
