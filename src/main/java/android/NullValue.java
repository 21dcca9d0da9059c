/*
 * Represents a null value in an evaluator's value model: it prints as "null", converts to 0.0 and
 * false, and throws on any function call. All NullValue instances compare equal.
 */
package android;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements EmptyResult {
    @Override
    public final String toStringValue() {
        return "null";
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final Double toNumber() {
        // Converts to the number 0.0, so arithmetic on null acts as zero.
        return 0.0D;
    }

    @Override
    public final EmptyResult callFunction(String name, CacheIndexStore store, ArrayList args) {
        // Any function name fails with an IllegalStateException that names the function.
        throw new IllegalStateException("null has no function ".concat(name));
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            // Any NullValue equals any other, and the constant hash of 1 keeps that consistent
            // with equals.
            result = o instanceof NullValue;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final EmptyResult toPrimitive() {
        return DEFAULT_VALUE;
    }
}
