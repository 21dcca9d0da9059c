/*
 * Bundles a flag, a MAX ad listener and a MAX ad with an integer kind, so that one Runnable class
 * can later pass those three values to one of eight static methods of gc. All four fields are
 * final and set once in the constructor, so run() always sees the values captured at construction.
 */
package android;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdEventRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 each pick their own gc method; any other value, negative ones included,
        // goes to D, so an out-of-range kind is never rejected.
        switch (this.kind) {
            case 0:
                com.applovin.impl.gc.A(this.flag, this.listener, this.ad);
                return;
            case 1:
                com.applovin.impl.gc.G(this.flag, this.listener, this.ad);
                return;
            case 2:
                com.applovin.impl.gc.i(this.flag, this.listener, this.ad);
                return;
            case 3:
                com.applovin.impl.gc.O(this.flag, this.listener, this.ad);
                return;
            case 4:
                com.applovin.impl.gc.I(this.flag, this.listener, this.ad);
                return;
            case 5:
                com.applovin.impl.gc.u(this.flag, this.listener, this.ad);
                return;
            case 6:
                com.applovin.impl.gc.J(this.flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.gc.D(this.flag, this.listener, this.ad);
                return;
        }
    }
}
