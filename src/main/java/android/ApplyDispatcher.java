/*
 * Forwards a Mapper call to one of two AppLovin static routines by kind. Kind 0 casts the delegate
 * to ApplovinNativeAdMapper and calls AppLovinNativeAdImpl.c, and any other kind casts it to
 * SdkAdMapper and calls b.M. In both cases the input must be a tl.
 */
package android;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public final class ApplyDispatcher implements Mapper {
    public final Mapper delegate;
    public final int kind;

    public ApplyDispatcher(Mapper mapper, int i) {
        this.kind = i;
        this.delegate = mapper;
    }

    @Override // android.Mapper
    public final Object apply(Object obj) {
        int i = this.kind;
        com.applovin.impl.tl model = (com.applovin.impl.tl) obj;
        switch (i) {
            case 0:
                return AppLovinNativeAdImpl.c((ApplovinNativeAdMapper) this.delegate, model);
            default:
                return com.applovin.impl.sdk.ad.b.M((SdkAdMapper) this.delegate, model);
        }
    }
}
