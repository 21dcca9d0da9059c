/*
 * Wraps a boolean as an EmptyResult value. It can report itself as a Boolean, as the number 1.0 or
 * 0.0, or as the text true or false, and it answers a method call only for toString.
 */
package android;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements EmptyResult {
    public final boolean value;

    /**
     * A null Boolean becomes false, so the wrapper always holds a definite value.
     */
    public BooleanValue(Boolean bool) {
        if (bool == null) {
            this.value = false;
        } else {
            this.value = bool.booleanValue();
        }
    }

    @Override
    public final EmptyResult copy() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        if (this.value == ((BooleanValue) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final EmptyResult invokeMethod(String name, CacheIndexStore cacheIndexStore, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Any other method name throws IllegalArgumentException, with a message built from the
        // value, a dot, the name and the not-a-function suffix.
        throw new IllegalArgumentException(Assertions2.join(Boolean.toString(this.value), ".", name, " is not a function."));
    }

    @Override
    public final int hashCode() {
        // Same as Boolean.hashCode, so equal wrappers hash alike: 1231 for true, 1237 for false.
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Double numberValue() {
        if (this.value) {
            return Double.valueOf(1.0d);
        }
        return Double.valueOf(0.0d);
    }

    @Override
    public final String stringValue() {
        return Boolean.toString(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final Boolean booleanValue() {
        return Boolean.valueOf(this.value);
    }
}
