/*
 * Supplies Unit.INSTANCE as its value whatever index it was built with; the index only decides
 * whether MediaHelper.adCounter is read first.
 */
package android;

import kotlin.Unit;

public final class ConstantSupplier2 implements ValueProvider {
    public final int index;

    public ConstantSupplier2(int i) {
        this.index = i;
    }

    @Override
    public final Object getValue() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return unit;
            default:
                int counter = MediaHelper.adCounter;
                return unit;
        }
    }
}
