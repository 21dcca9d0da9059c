/*
 * Abstract timeline of windows, each covering a contiguous run of periods from firstPeriodIndex to
 * lastPeriodIndex; subclasses supply the counts and fill in window and period objects. Navigation
 * steps between windows by a repeat mode code: 0 stops at the ends, 1 stays on the same window and
 * 2 wraps around. getNextWindowIndex uses these steps to move from period to period across window
 * boundaries. equals and hashCode cover window contents, period contents and window order.
 * getPeriodPositionInternal turns a window position in microseconds into a period uid and an
 * offset within that period.
 */
package android;

import android.util.Pair;

public abstract class MediaTimeline implements BundleConvertible {
    public static final EmptyMediaTimeline EMPTY;

    public abstract int getIndexOfPeriod(Object obj);
    /**
     * The first window is 0, or -1 when there are no windows; the flag is ignored here.
     */
    public int getFirstWindowIndex(boolean b) {
        return isEmpty() ? -1 : 0;
    }

    /**
     * Returns a period index. Inside a window the result is simply i + 1. Only from a window's
     * last period does it jump to the first period of the window chosen by the mode, or return -1
     * if there is none. For example, with windows of periods 0..2 and 3..4 in mode 0, period 1
     * gives 2, period 2 gives 3 and period 4 gives -1.
     */
    public final int getNextWindowIndex(int i, TrackFilter period, TimelineWindow window, int i2, boolean z) {
        int i3 = getPeriod(i, period).windowIndex;
        if (getWindow(i3, window, 0L).lastPeriodIndex == i) {
            int nextWindowIndexByMode = getNextWindowIndexByMode(i3, i2, z);
            if (nextWindowIndexByMode == -1) {
                return -1;
            }
            return getWindow(nextWindowIndexByMode, window, 0L).firstPeriodIndex;
        }
        return i + 1;
    }

    /**
     * Mode 0 returns -1 after the last window, mode 1 repeats the same window, and mode 2 wraps
     * from the last window to the first; any other mode throws. For example, with 3 windows, index
     * 2 gives -1, 2 and 0 for modes 0, 1 and 2.
     */
    public int getNextWindowIndexByMode(int i, int i2, boolean z) {
        if (i2 == 0) {
            return i == getLastWindowIndex(z) ? -1 : i + 1;
        }
        if (i2 == 1) {
            return i;
        }
        if (i2 == 2) {
            return i == getLastWindowIndex(z) ? getFirstWindowIndex(z) : i + 1;
        }
        throw new IllegalStateException();
    }

    public int getLastWindowIndex(boolean b) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public abstract int getPeriodCount();

    /**
     * Mirror of the next-window rule: mode 0 gives -1 before the first window, and mode 2 wraps
     * from the first window to the last.
     */
    public int getPreviousWindowIndexByMode(int i, int i2, boolean z) {
        if (i2 == 0) {
            return i == getFirstWindowIndex(z) ? -1 : i - 1;
        }
        if (i2 == 1) {
            return i;
        }
        if (i2 == 2) {
            return i == getFirstWindowIndex(z) ? getLastWindowIndex(z) : i - 1;
        }
        throw new IllegalStateException();
    }

    public abstract int getWindowCount();

    /**
     * Emptiness depends only on the window count, not the period count.
     */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public abstract TimelineWindow getWindow(int i, TimelineWindow window, long j);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTimeline)) {
            return false;
        }
        MediaTimeline other = (MediaTimeline) obj;
        // The counts are compared first, as a cheap rejection before the per-item comparisons.
        if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // These scratch objects are reused for every lookup; getWindow and fetchPeriod fill them
        // in place.
        TimelineWindow window = new TimelineWindow();
        TrackFilter period = new TrackFilter();
        TimelineWindow otherWindow = new TimelineWindow();
        TrackFilter otherPeriod = new TrackFilter();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            if (!fetchPeriod(i2, period, true).equals(other.fetchPeriod(i2, otherPeriod, true))) {
                return false;
            }
        }
        // Window order must also match: both ends agree, and stepping in mode 0 visits the same
        // indices.
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != other.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != other.getLastWindowIndex(true)) {
            return false;
        }
        // The loop stops at the last window. For an empty timeline both ends are -1, so it never
        // runs.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndexByMode = getNextWindowIndexByMode(firstWindowIndex, 0, true);
            if (nextWindowIndexByMode != other.getNextWindowIndexByMode(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndexByMode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimelineWindow window = new TimelineWindow();
        TrackFilter period = new TrackFilter();
        // The hash folds in, with multiplier 31 and in this order, the window count, each window,
        // the period count, each period and the mode-0 window order.
        int i = getWindowCount() + 217;
        for (int i2 = 0; i2 < getWindowCount(); i2++) {
            i = (i * 31) + getWindow(i2, window, 0L).hashCode();
        }
        int result = getPeriodCount() + (i * 31);
        for (int i3 = 0; i3 < getPeriodCount(); i3++) {
            result = (result * 31) + fetchPeriod(i3, period, true).hashCode();
        }
        // Walks the windows in mode 0 until -1, so an empty timeline adds nothing here.
        for (int firstWindowIndex = getFirstWindowIndex(true); firstWindowIndex != -1; firstWindowIndex = getNextWindowIndexByMode(firstWindowIndex, 0, true)) {
            result = (result * 31) + firstWindowIndex;
        }
        return result;
    }

    /**
     * Passes 0 as the final argument and requires a result; a null from the internal form (no
     * usable default position) fails here.
     */
    public final Pair getPeriodPosition(TimelineWindow window, TrackFilter period, int i, long j) {
        Pair periodPositionInternal = getPeriodPositionInternal(window, period, i, j, 0L);
        periodPositionInternal.getClass();
        return periodPositionInternal;
    }

    /**
     * Returns a pair of period uid and position within that period. When j is the unset sentinel
     * -9223372036854775807, the window's default position is used instead, and if that is also
     * unset the result is null. The window index is bounds-checked first.
     */
    public final Pair getPeriodPositionInternal(TimelineWindow window, TrackFilter period, int i, long j, long j2) {
        Checks.checkIndex(i, getWindowCount());
        getWindow(i, window, j2);
        if (j == -9223372036854775807L) {
            j = window.defaultPositionUs;
            if (j == -9223372036854775807L) {
                return null;
            }
        }
        int i2 = window.firstPeriodIndex;
        fetchPeriod(i2, period, false);
        // Scans forward from the window's first period while the next period starts at or before
        // j, stopping on the last period whose start is not after j. For example, with periods
        // starting at 0, 1000 and 2000 and j of 1500, the scan stops on the second period, giving
        // an offset of 500.
        while (i2 < window.lastPeriodIndex && period.positionInWindowUs != j) {
            int i3 = i2 + 1;
            if (fetchPeriod(i3, period, false).positionInWindowUs > j) {
                break;
            }
            i2 = i3;
        }
        // The chosen period is fetched again with the flag set, because the scan may have left the
        // following period in the scratch object, and the uid is read from this fetch.
        fetchPeriod(i2, period, true);
        long j3 = j - period.positionInWindowUs;
        long j4 = period.durationUs;
        // When the duration is known, the offset is capped at one microsecond before the period's
        // end; it is also floored at zero. For example, an offset of 5000 in a period of 3000
        // becomes 2999.
        if (j4 != -9223372036854775807L) {
            j3 = Math.min(j3, j4 - 1);
        }
        Object obj = period.uid;
        obj.getClass();
        return Pair.create(obj, Math.max(0L, j3));
    }

    public abstract Object getUidOfPeriod(int i);

    public final void getWindow(int i, TimelineWindow window) {
        getWindow(i, window, 0L);
    }
    public abstract TrackFilter fetchPeriod(int i, TrackFilter period, boolean z);

    public final TrackFilter getPeriod(int i, TrackFilter period) {
        return fetchPeriod(i, period, false);
    }

    static {
        // Shared empty timeline; it is created once, when the class loads.
        EmptyMediaTimeline emptyTimeline = new EmptyMediaTimeline();
        EMPTY = emptyTimeline;
        int sdkInt = DataConfig.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    /**
     * Finds the period's index through getIndexOfPeriod, then fetches it with the flag set.
     */
    public TrackFilter getPeriodByUid(Object obj, TrackFilter period) {
        return fetchPeriod(getIndexOfPeriod(obj), period, true);
    }
}
