/*
 * Comparator whose rule depends on mode. Mode 0 compares through a chain of selectors, mode 1 by
 * descending score, and any other mode by descending size.
 */
package android;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ChainComparator implements Comparator
{
    public final int mode;
    public final Object delegate;

    public ChainComparator(Object delegate, int mode)
    {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b)
    {
        switch (mode) {
            case 0:
            {
                Callback4[] selectors = (Callback4[]) delegate;
                Intrinsics.checkNotNullParameter(selectors, "$selectors");
                // Selectors are tried in order and the first non-zero comparison decides, so later
                // selectors only break ties.
                for (Callback4 selector : selectors) {
                    int result = AppProvider.compareValues((Comparable) selector.select(a), (Comparable) selector.select(b));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }

            case 1:
            {
                Scorer c = (Scorer) delegate;
                // Subtracting a's score from b's sorts higher scores first. Example: scores 3 for
                // a and 7 for b give 4, which places b ahead.
                return c.score(b) - c.score(a);
            }

            default:
            {
                Sizer c = (Sizer) delegate;
                return c.sizeOf(b) - c.sizeOf(a);
            }
        }
    }
}
