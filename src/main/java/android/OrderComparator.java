/*
 * Orders Comparable objects by their natural order, ascending when order is 0 and descending for
 * any other value, with shared ASCENDING and DESCENDING instances that reversed swaps between.
 */
package android;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {

    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);
    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0: return DESCENDING;
            default: return ASCENDING;
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0: {
                // Non-Comparable arguments fail here with ClassCastException, and the Kotlin null
                // checks below throw on null before compareTo runs.
                Comparable comparable1 = (Comparable) a;
                Comparable comparable2 = (Comparable) b;
                Intrinsics.checkNotNullParameter(comparable1, "");
                Intrinsics.checkNotNullParameter(comparable2, "");
                return comparable1.compareTo(comparable2);
            }
            default: {
                // Descending swaps the operands: comparing 1 with 2 calls 2.compareTo(1), which is
                // positive.
                Comparable comparable2 = (Comparable) a;
                Comparable comparable1 = (Comparable) b;
                Intrinsics.checkNotNullParameter(comparable2, "");
                Intrinsics.checkNotNullParameter(comparable1, "");
                return comparable1.compareTo(comparable2);
            }
        }
    }
}
