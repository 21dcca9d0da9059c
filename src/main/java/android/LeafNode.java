/*
 * Terminal comparison result whose sign is fixed to the stored size. Every compare method returns
 * this same instance, so once a comparison chain reaches it, later comparisons change nothing.
 */
package android;

import java.util.Comparator;

public final class LeafNode extends ComparisonResult2 {
    public final int size;

    public LeafNode(int i) {
        this.size = i;
    }

    @Override
    public final int getSign() {
        // The stored value is returned as is, e.g. LeafNode(-1) reports -1.
        return this.size;
    }

    @Override
    public final ComparisonResult2 compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonResult2 compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonResult2 compareBooleans(boolean first, boolean second) {
        return this;
    }

    @Override
    public final ComparisonResult2 compareBooleansReversed(boolean first, boolean second) {
        return this;
    }
}
