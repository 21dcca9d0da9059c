/*
 * Forwards each result given to this hc.a callback, cast to s0, together with the stored target
 * and flag, to one of four static r0 methods chosen by the type code: 0 goes to u, 1 to M, 2 to H,
 * and any other value to g.
 */
package android;

public final class ResultCallback4 implements com.applovin.impl.hc.a {
    public final int type;
    public final com.applovin.impl.s0.a callbackTarget;
    public final boolean enabled;

    @Override
    public final void a(Object result) {
        switch (this.type) {
            case 0:
                // A result that is not an s0 throws ClassCastException before any r0 method runs.
                com.applovin.impl.r0.u(this.callbackTarget, this.enabled, (com.applovin.impl.s0) result);
                return;
            case 1:
                com.applovin.impl.r0.M(this.callbackTarget, this.enabled, (com.applovin.impl.s0) result);
                return;
            case 2:
                com.applovin.impl.r0.H(this.callbackTarget, this.enabled, (com.applovin.impl.s0) result);
                return;
            default:
                com.applovin.impl.r0.g(this.callbackTarget, this.enabled, (com.applovin.impl.s0) result);
                return;
        }
    }

    public ResultCallback4(com.applovin.impl.s0.a listener, boolean enabled, int i) {
        this.type = i;
        this.callbackTarget = listener;
        this.enabled = enabled;
    }
}
