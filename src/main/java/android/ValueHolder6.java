/*
 * Wraps a Flags object so that equality and hashing follow that object. Loading the class runs
 * three setup calls whose results are discarded.
 */
package android;

import android.util.SparseBooleanArray;

public final class ValueHolder6 {

    public final Flags delegate;
    static {
        new SparseBooleanArray();
        Checks.checkState(!false);
        BuildInfo.intToKey(0);
    }

    public ValueHolder6(Flags flags) {
        this.delegate = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder6)) {
            return false;
        }
        // Two holders are equal when their delegates are equal, and hashCode below uses the same
        // delegate, so equal holders hash the same. A null delegate throws here.
        return this.delegate.equals(((ValueHolder6) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
