/*
 * Supplier that builds a new, empty ArrayList on each get call, presized to the expected number of
 * values per key. A negative count is rejected at construction, before any list is made.
 */
package android;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Provider6, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier(int expectedValuesPerKey) {
        ResultUtils.checkNonnegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
