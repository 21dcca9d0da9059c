/*
 * Fixed view of an AdRequestBuilder2: each listener field is cast to its specific type, and two
 * new ArrayMap instances are built from the builder's maps.
 */
package android;

public final class AdRequestConfig {
    public final AdListener2 interstitialListener;
    /**
     * DEFAULT is built from a fresh builder, so its fields hold whatever a new AdRequestBuilder2
     * starts with.
     */
    public static final AdRequestConfig DEFAULT = new AdRequestConfig(new AdRequestBuilder2());
    public final InterstitialAdListener rewardListener;
    public final AppEventListener2 appEventListener;
    public final ArrayMap adsByKey;
    public final ArrayMap adViewsByKey;
    public final BannerListener bannerListener;
    public final VideoListener videoListener;

    public AdRequestConfig(AdRequestBuilder2 builder) {
        // Each cast throws ClassCastException if a builder field holds another type; a null field
        // passes through as null.
        this.interstitialListener = (AdListener2) builder.interstitialListener;
        this.rewardListener = (InterstitialAdListener) builder.rewardListener;
        this.appEventListener = (AppEventListener2) builder.appEventListener;
        this.adsByKey = new ArrayMap((ArrayMap) builder.adsByKey);
        this.adViewsByKey = new ArrayMap((ArrayMap) builder.adViewsByKey);
        this.bannerListener = (BannerListener) builder.bannerListener;
        this.videoListener = (VideoListener) builder.videoListener;
    }
}
