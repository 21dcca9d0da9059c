/*
 * Adapts an applovin callback: each call to a casts the received object to s0 and passes it, with
 * the stored owner and name, to one of two static r0 methods.
 */
package android;

public final class ConsumerAction implements com.applovin.impl.hc.a
{
    public final int variant;
    public final com.applovin.impl.s0.a owner;
    public final String name;

    public ConsumerAction(final com.applovin.impl.s0.a owner, final String name, final int variant) {
        this.variant = variant;
        this.owner = owner;
        this.name = name;
    }

    // The variant picks which handler receives the value.
    @Override
    public final void a(final Object o) {
        switch (this.variant) {
            case 0: {
                com.applovin.impl.r0.t(this.owner, this.name, (com.applovin.impl.s0) o);
                break;
            }
            // Any variant other than 0, negative values included, goes to r0.J.
            default: {
                com.applovin.impl.r0.J(this.owner, this.name, (com.applovin.impl.s0) o);
                break;
            }
        }
    }
}
