package android;

import com.google.android.gms.ads.AdListener;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Ends a failed load of NativeAdManager: the cache gets no ad (a null entry), published the way a
 * loaded ad is, so a screen waiting on it stops waiting.
 */
public final class NativeAdLoadListener extends AdListener {
    public final NativeAdLoadType loadType;
    public final int kind;
    public final Callback2 nativeAdCache;

    public NativeAdLoadListener(NativeAdLoadType loadType, int kind, Callback2 nativeAdCache) {
        this.loadType = loadType;
        this.kind = kind;
        this.nativeAdCache = nativeAdCache;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        NativeAdManager.loadedAds.put(nativeAdCache, null);
        MutableStateFlow adsState = NativeAdManager.adCache;
        do {
        } while (!adsState.compareAndSet(adsState.getValue(), new LinkedHashMap()));
        do {
        } while (!adsState.compareAndSet(adsState.getValue(), NativeAdManager.loadedAds));
    }
}
