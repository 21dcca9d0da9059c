/*
 * Supplies three ways for AdLoader2 to obtain a banner ad manager for one context, ad size, unit
 * id and request: a stub fallback, a remote creator call and a local factory call.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class BannerCreator extends AdLoader2 {
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final AdRequest3 adRequest;
    public final AdFactory factory;

    public BannerCreator(AdFactory factory, Context context, zzq adSize, String adUnitId, AdRequest3 adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.factory = factory;
    }

    /**
     * Reports a banner fallback for this context and returns a StubAdManager instead of a real
     * manager.
     */
    @Override
    public final Object createPlaceholder() {
        AdFactory.reportFallback(this.context, "banner");
        return new StubAdManager();
    }

    @Override
    public final Object createBanner() {
        ObjectWrapper objectWrapper = new ObjectWrapper(this.context);
        zzq adSize = this.adSize;
        String adUnitId = this.adUnitId;
        // The context is wrapped in an ObjectWrapper before it is passed to the remote creator,
        // which also receives a fixed integer constant.
        return AdLoader2.remoteCreator.newBannerAdManager(objectWrapper, adSize, adUnitId, adRequest, 241806000);
    }

    @Override
    public final Object createBannerOnMainThread() {
        return ((AdManagerCreator) this.factory.managerCreator).create(this.context, this.adSize, this.adUnitId, adRequest, 1);
    }
}
