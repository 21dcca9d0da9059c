/*
 * Keeps the context, ad size, ad unit id and config given to the constructor, and offers three
 * routes to an interstitial ad object built from them. createInterstitialAd checks the format and
 * returns a local StubAdManager. createAdRequest sends the wrapped context and the other fields to
 * remoteService. loadAd calls the factory's delegate directly.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class InterstitialAdLoader extends AdLoader2 {
    public final Context context;
    public final zzq size;
    public final String adUnitId;
    public final AdRequest3 adConfig;
    public final AdFactory factory;

    public InterstitialAdLoader(AdFactory adFactory, Context context, zzq adSize, String adUnitId, AdapterCallbackHelper adConfig) {
        this.context = context;
        this.size = adSize;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        this.factory = adFactory;
    }

    @Override
    public final Object createInterstitialAd() {
        AdFactory.checkFormat(this.context, "interstitial");
        return new StubAdManager();
    }

    @Override
    public final Object createAdRequest() {
        Context context = this.context;
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        zzq size = this.size;
        String adUnitId = this.adUnitId;
        AdRequest3 adConfig = this.adConfig;
        return remoteService.createInterstitialAdManager(wrappedContext, size, adUnitId, adConfig, 241806000);
    }

    @Override
    public final Object loadAd() {
        // The factory's delegate must be an AdManager; any other object makes this cast throw
        // ClassCastException.
        AdManager adManager = (AdManager) this.factory.delegate;
        Context context = this.context;
        zzq size = this.size;
        String adUnitId = this.adUnitId;
        AdRequest3 adConfig = this.adConfig;
        return adManager.createInterstitial(context, size, adUnitId, adConfig, 2);
    }
}
