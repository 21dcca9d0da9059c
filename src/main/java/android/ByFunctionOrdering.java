/*
 * Orders objects by first mapping each through a key function, then comparing the two keys with
 * another ordering; equality, hash and text form all derive from that function and ordering pair.
 */
package android;

import java.io.Serializable;
import java.util.Arrays;

public final class ByFunctionOrdering extends Ordering implements Serializable {
    public final Function keyFunction;
    public final Ordering ordering;

    public ByFunctionOrdering(Function function, Ordering ordering) {
        this.keyFunction = function;
        // A null ordering throws NullPointerException here; the key function is not checked, so a
        // null one fails only at the first compare.
        ordering.getClass();
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function function = this.keyFunction;
        // Example: with a key function returning string length and an ascending integer ordering,
        // "ab" against "xyz" compares 2 with 3 and returns a negative result.
        return this.ordering.compare(function.apply(obj), function.apply(obj2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByFunctionOrdering) {
            ByFunctionOrdering byFunctionOrdering = (ByFunctionOrdering) obj;
            if (this.keyFunction.equals(byFunctionOrdering.keyFunction) && this.ordering.equals(byFunctionOrdering.ordering)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals checks, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        // Yields text such as ORD.onResultOf(FN) when the ordering prints as ORD and the function
        // as FN.
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
