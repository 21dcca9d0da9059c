/*
 * Immutable pair of ints where each value must be zero or more or the marker -1; UNSET holds -1 in
 * both.
 */
package android;

public final class IntPair2 {
    public static final IntPair2 UNSET = new IntPair2(-1, -1);
    public final int first;
    public final int second;

    static {
        new IntPair2(0, 0);
    }

    public IntPair2(int i, int i2) {
        boolean z;
        // Each value passes if it is -1 or not negative: (3, -1) passes, while (-2, 0) gives
        // checkArgument false.
        if (i != -1 && i < 0) {
            z = false;
        } else {
            z = true;
        }
        if (i2 != -1 && i2 < 0) {
            z = false;
        }
        Assertions.checkArgument(z);
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof IntPair2) && this.first == ((IntPair2) obj).first && this.second == ((IntPair2) obj).second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.first;
        // Swaps the two 16-bit halves of first and XORs in second; for (1, 2) this gives 65536 ^ 2
        // = 65538.
        return this.second ^ ((i >>> 16) | (i << 16));
    }

    @Override
    public final String toString() {
        return this.first + "" + this.second;
    }
}
