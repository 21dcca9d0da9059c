/*
 * Provider whose get() reads both MapSupplier maps at call time and wraps them in a new
 * DispatchHolder with the fixed arguments 10 and false.
 */
package android;

import java.util.Map;

public final class MapSupplierPair implements Provider5 {
    public final Supplier2 first;
    public final Supplier2 second;

    public MapSupplierPair(Supplier2 supplier2, MapSupplier supplier22) {
        this.first = supplier2;
        this.second = supplier22;
    }

    @Override // android.Provider5
    public final Object get() {
        Map map = ((MapSupplier) this.first).get();
        Map map1 = ((MapSupplier) this.second).get();
        return new DispatchHolder(10, map, map1, false);
    }
}
