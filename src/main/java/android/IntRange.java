/*
 * An inclusive integer range from first to last that is empty when first exceeds last. In equals
 * and hashCode all empty ranges count as one value: any two are equal and each hashes to -1.
 * Non-empty ranges compare only first and last and ignore the step.
 */
package android;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                if (this.first != ((IntRange) other).first) return false;
                if (this.last != ((IntRange) other).last) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return !this.isEmpty() ? this.first * 31 + this.last : -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
