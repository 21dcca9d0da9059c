/*
 * Immutable pair of ints in which -1 marks an unset component and any other value must be
 * non-negative. UNSET has both components at -1.
 */
package android;

public final class OptionalIntPair {
    public static final OptionalIntPair UNSET = new OptionalIntPair(-1, -1);
    public final int first;
    public final int second;

    static {
        new OptionalIntPair(0, 0);
    }

    public OptionalIntPair(int i, int i2) {
        // Example: (-1, 5) and (0, 0) pass, while (-2, 0) or (3, -7) fail the precondition.
        Preconditions.checkArgument((i == -1 || i >= 0) && (i2 == -1 || i2 >= 0));
        this.first = i;
        this.second = i2;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof OptionalIntPair) {
            OptionalIntPair optionalIntPair = (OptionalIntPair) obj;
            if (this.first == optionalIntPair.first && this.second == optionalIntPair.second) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = this.first;
        // Rotates first by 16 bits and XORs in second. For example, (1, 2) hashes to 0x10000 ^ 2,
        // which is 65538.
        return ((i << 16) | (i >>> 16)) ^ this.second;
    }

    public final String toString() {
        return this.first + "" + this.second + "";
    }
}
