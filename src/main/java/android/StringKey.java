/*
 * Lookup key wrapping a String, equal and hashed exactly as that string.
 */
package android;

public final class StringKey implements LookupKey {
    public final String value;

    public StringKey(String str) {
        // The value must be non-null: equals and hashCode call methods on it and would throw
        // NullPointerException.
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return this.value.equals(((StringKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
