/*
 * A Runnable that passes its stored flag, listener and ad to one of two static routines in gc:
 * kind 0 calls y and any other kind calls k. It keeps no state beyond the values given to its
 * constructor.
 */
package android;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdNotifier implements Runnable {
    public final MaxAd ad;
    public final MaxNativeAdListener listener;
    public final boolean flag;
    public final int kind;

    public NativeAdNotifier(boolean z, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.gc.y(flag, listener, ad);
                break;
            default:
                com.applovin.impl.gc.k(flag, listener, ad);
                break;

        }
    }
}
