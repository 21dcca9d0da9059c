/*
 * Runnable that keeps an ad view, an action and an integer kind. On run it passes the view and the
 * action to one of three static p9 helpers, chosen by kind.
 */
package android;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.g adView;
    public final Runnable action;

    public DeferredAction(com.applovin.impl.adview.g adView, Runnable action, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.action = action;
    }

    @Override
    public final void run() {
        // each kind forwards to a different helper of p9
        switch (kind) {
            case 0:
                com.applovin.impl.p9.i(adView, action);
                return;
            case 1:
                com.applovin.impl.p9.j(adView, action);
                return;
            // Any kind other than 0 or 1, including negative values, goes to k.
            default:
                com.applovin.impl.p9.k(adView, action);
                return;
        }
    }
}
