package android;

/**
 * Stand-in for Google Mobile Ads' native ad options parcel (zzbhk, not public in the served SDK):
 * the options NativeAdManager sets on its loader, which no loader here reads.
 */
public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int customClickGestureDirection) {
    }
}
