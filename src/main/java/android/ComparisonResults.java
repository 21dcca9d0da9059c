/*
 * Compares two values and maps the sign to one of three shared ComparisonResult2 instances, while
 * this object reports a sign of 0.
 */
package android;

import java.util.Comparator;

public final class ComparisonResults extends ComparisonResult2 {

    /**
     * For example, -3 gives lessResult, 0 gives equalResult and 7 gives greaterResult.
     */
    public static final ComparisonResult2 fromSign(int sign) {
        return sign < 0 ? ComparisonResult2.lessResult : sign > 0 ? ComparisonResult2.greaterResult : ComparisonResult2.equalResult;
    }

    @Override
    public final ComparisonResult2 compareInts(int left, int right) {
        return fromSign(Integer.compare(left, right));
    }

    @Override
    public final ComparisonResult2 compareWith(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override
    public final ComparisonResult2 compareBooleans(boolean left, boolean right) {
        return fromSign(Boolean.compare(left, right));
    }

    @Override
    public final ComparisonResult2 compareBooleansReversed(boolean left, boolean right) {
        // The arguments are swapped, so left true with right false gives Boolean.compare(false,
        // true) = -1, which is lessResult.
        return fromSign(Boolean.compare(right, left));
    }

    @Override
    public final int getSign() {
        return 0;
    }
}
