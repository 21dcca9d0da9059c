/*
 * Supplier whose get passes the stored value to one of two static methods on
 * com.applovin.impl.g1.b, choosing between them by kind on each call.
 */
package android;

import com.applovin.exoplayer2.common.base.Supplier;

public final class FactorySupplier implements Supplier {
    public final int kind;
    public final int value;

    /**
     * Arguments arrive as value then kind; kind 0 selects c and any other kind selects d.
     */
    public FactorySupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return com.applovin.impl.g1.b.c(this.value);
            default:
                return com.applovin.impl.g1.b.d(this.value);
        }
    }
}
