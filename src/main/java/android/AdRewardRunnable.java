/*
 * Runnable that hands a reward listener, an ad and a parameter map to one of three static helpers,
 * chosen by the kind passed to the constructor.
 */
package android;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map params;

    public AdRewardRunnable(final AppLovinAdRewardListener appLovinAdRewardListener, final AppLovinAd appLovinAd, final Map map, final int i) {
        this.kind = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.params = map;
    }

    @Override
    public final void run() {
        final int i = this.kind;
        // Kinds 0 and 1 each select their own helper; any other value, negative included, goes to
        // the default one. All three receive the same three fields unchanged.
        switch (i) {
            case 0 : {
                com.applovin.impl.gc.w(this.listener, this.ad, this.params);
                return;
            }
            case 1 : {
                com.applovin.impl.gc.S(this.listener, this.ad, this.params);
                return;
            }
            default : {
                com.applovin.impl.gc.j(this.listener, this.ad, this.params);
                return;
            }
        }
    }
}
