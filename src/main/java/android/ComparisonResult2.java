/*
 * Declares a chainable comparison: every compare step returns another ComparisonResult2, so steps
 * can be strung together, and getSign reads the final outcome.
 */
package android;

import java.util.Comparator;

public abstract class ComparisonResult2 {
    public static final ComparisonResults equalResult = new ComparisonResults();
    /**
     * Shared result instances, built with the signs -1 and 1.
     */
    public static final LeafNode lessResult = new LeafNode(-1);
    public static final LeafNode greaterResult = new LeafNode(1);

    public abstract int getSign();

    public abstract ComparisonResult2 compareInts(int i, int i2);

    public abstract ComparisonResult2 compareWith(Object obj, Object obj2, Comparator comparator);

    public abstract ComparisonResult2 compareBooleans(boolean reverse, boolean onlyThis);

    public abstract ComparisonResult2 compareBooleansReversed(boolean reverse, boolean onlyThis);
}
