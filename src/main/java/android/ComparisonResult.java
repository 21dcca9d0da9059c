/*
 * Chained comparison: each compare method returns a ComparisonResult so calls can be strung
 * together, and getResult yields the final int. NATURAL is the active starting instance, while
 * LESS and GREATER are fixed instances built with -1 and 1.
 */
package android;

import java.util.Comparator;

public abstract class ComparisonResult {

    public abstract ComparisonResult compareInts(int a, int b);

    public abstract ComparisonResult compareWith(Object a, Object b, Comparator c);

    public abstract ComparisonResult compareBooleans(boolean a, boolean b);

    public abstract ComparisonResult compareBooleansReversed(boolean a, boolean b);

    public abstract int getResult();

    public static final ActiveComparisonResult NATURAL = new ActiveComparisonResult();

    public static final FixedComparisonResult LESS = new FixedComparisonResult(-1);

    public static final FixedComparisonResult GREATER = new FixedComparisonResult(1);
}
