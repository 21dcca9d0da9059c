package android;

import java.lang.ref.SoftReference;

import kotlin.Pair;

/**
 * Hands a loaded native ad to the request that waits for it, tying the ad to the request's
 * lifecycle; with no request left, the ad is queued with the time it arrived.
 */
public final class AdLoadedListener implements NativeAdsLoader.OnNativeAdLoadedListener {
    public final SoftReference requester;
    public final int kind;

    public AdLoadedListener(SoftReference requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(ItemInfo ad) {
        AdPreloader.loading.set(false);
        AdLoadRequest target = (AdLoadRequest) requester.get();
        if (target == null) {
            AdPreloader.pendingLoads.add(new Pair(ad, System.currentTimeMillis()));
            return;
        }
        target.owner.getLifecycle().addObserver(new LifecycleCallback(ad, kind));
        NativeAdListener listener = target.listener;
        if (listener != null) {
            listener.insertAdItem(ad, null);
        }
    }
}
