/*
 * Runnable that passes a stored flag and delay to one static method chosen by kind, casting the
 * target to the class that method belongs to.
 */
package android;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final long delayMillis;

    public DeferredCall(Object target, boolean enabled, long delayMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.applovin.impl.sdk.s.b((com.applovin.impl.sdk.s) this.target, this.enabled, this.delayMillis);
                return;
            }
            case 1: {
                com.applovin.impl.u9.H((com.applovin.impl.u9) this.target, this.enabled, this.delayMillis);
                return;
            }
        }
        // Any kind other than 0 or 1 lands here, so the target must then be a
        // com.applovin.impl.v9, or the cast throws ClassCastException.
        com.applovin.impl.v9.E((com.applovin.impl.v9) this.target, this.enabled, this.delayMillis);
    }
}
