/*
 * Adapts one of two static AppLovinNativeAdImpl helpers to the Mapper interface, passing the
 * stored native ad and the argument; the helper is chosen by the int kind fixed at construction.
 */
package android;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class ApplovinNativeAdMapper implements Mapper {
    public final int kind;
    public final AppLovinNativeAdImpl nativeAd;

    public ApplovinNativeAdMapper(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.kind = i;
        this.nativeAd = appLovinNativeAdImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 casts the argument to tl and calls b, and every other kind casts it to JSONArray
        // and calls a, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AppLovinNativeAdImpl.b(this.nativeAd, (com.applovin.impl.tl) obj);
            default:
                return AppLovinNativeAdImpl.a(this.nativeAd, (JSONArray) obj);
        }
    }
}
