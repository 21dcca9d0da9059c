/*
 * Deferred task that passes the stored ad view and event to one of two static MaxAdViewImpl
 * methods, chosen by kind when run executes.
 */
package android;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.he event;
    public final MaxAdViewImpl adView;

    public AdViewRunnable(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.he heEvent, int kind) {
        this.kind = kind;
        this.adView = maxAdViewImpl;
        this.event = heEvent;
    }

    @Override
    public final void run() {
        // Only kind 0 selects j; every other kind value, not just 1, falls through to b.
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.j(this.adView, this.event);
                return;
            default:
                MaxAdViewImpl.b(this.adView, this.event);
                return;
        }
    }
}
