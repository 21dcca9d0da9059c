/*
 * An int predicate whose test depends on kind. Kinds 1, 2, 4, 5 and 6 accept fixed small ranges.
 * Kinds 0 and 3 accept a value when an Assertions2 lookup returns nonzero, and kind 7 or any other
 * when IntFlags.codeOf does. One shared instance exists for each kind from 0 to 7.
 */
package android;

public final class RangeChecker implements IntPredicate {
    /**
     * Go by kind, not name: LIBRARY_BIT_C (kind 1) accepts 0 to 6, RANGE_0_TO_6 (kind 3) uses
     * secondCodeOf, and RANGE_0_TO_5 (kind 4) accepts 0 to 5.
     */
    public static final RangeChecker LIBRARY_BIT_B = new RangeChecker(0);
    public static final RangeChecker LIBRARY_BIT_C = new RangeChecker(1);
    public static final RangeChecker RANGE_0_TO_2 = new RangeChecker(2);
    public static final RangeChecker RANGE_0_TO_6 = new RangeChecker(3);
    public static final RangeChecker RANGE_0_TO_5 = new RangeChecker(4);
    public static final RangeChecker RANGE_0_TO_1 = new RangeChecker(5);
    public static final RangeChecker RANGE_1_TO_2 = new RangeChecker(6);
    public static final RangeChecker LIBRARY_FLAGS = new RangeChecker(7);

    public final int kind;

    public RangeChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accepts(int value) {
        switch (this.kind) {
            case 0:
                // Accepts the value only when firstCodeOf maps it to something nonzero.
                return Assertions2.firstCodeOf(value) != 0;
            case 1:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5 || value == 6;
            case 2:
                return value == 0 || value == 1 || value == 2;
            case 3:
                return Assertions2.secondCodeOf(value) != 0;
            case 4:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5;
            case 5:
                return value == 0 || value == 1;
            case 6:
                // Leaves out 0, so 0 gives false and 2 gives true.
                return value == 1 || value == 2;
            default:
                // Covers kind 7 and any kind above it.
                return IntFlags.codeOf(value) != 0;
        }
    }
}
