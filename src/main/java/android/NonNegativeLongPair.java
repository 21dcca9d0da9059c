/*
 * An immutable pair of longs whose constructor rejects negative values through
 * Preconditions2.checkArgument. Equality compares both parts, and ZERO is a shared all-zero
 * instance.
 */
package android;

public final class NonNegativeLongPair {
    public static final NonNegativeLongPair ZERO = new NonNegativeLongPair(0, 0);
    public final long first;
    public final long second;

    static {
        new NonNegativeLongPair(Long.MAX_VALUE, Long.MAX_VALUE);
        new NonNegativeLongPair(Long.MAX_VALUE, 0);
        new NonNegativeLongPair(0, Long.MAX_VALUE);
    }

    public NonNegativeLongPair(long first, long second) {
        Preconditions2.checkArgument(first >= 0);
        Preconditions2.checkArgument(second >= 0);
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal.
        if (obj != null && NonNegativeLongPair.class == obj.getClass()) {
            NonNegativeLongPair nonNegativeLongPair = (NonNegativeLongPair) obj;
            if (this.first == nonNegativeLongPair.first && this.second == nonNegativeLongPair.second) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long is cast to int, keeping its low 32 bits, e.g. (1, 2) hashes to 33; pairs that
        // differ only in high bits hash alike.
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
