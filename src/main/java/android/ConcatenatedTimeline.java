/*
 * Joins an ordered array of child timelines into one timeline. Each child's window and period
 * indices are offset by the totals of the children before it, and child uids are wrapped in a Pair
 * with the child's own uid. The constructor precomputes each child's first indices and a
 * uid-to-child map. Every lookup then finds the owning child, delegates with a local index, and
 * shifts the answer back to global numbering. Navigation in shuffled mode walks the children
 * through the shuffle order's order and positions arrays, skipping empty children.
 */
package android;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatedTimeline extends Result3 {
    public static final int DEFAULT_VALUE = 0;
    public final int childCount;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final HashMap childIndexByUid;
    public final int periodCount;
    public final IndexOrder shuffleOrder;
    public final Result3[] timelines;
    public final Object[] uids;
    public final int windowCount;

    public ConcatenatedTimeline(Collection timelines, IndexOrder shuffleOrder) {
        this(ConcatenatedTimeline.toTimelines(timelines), ConcatenatedTimeline.toUids(timelines), shuffleOrder);
    }

    /**
     * Worked example: children with 2, 0 and 3 windows give firstWindowIndices {0, 2, 2} and
     * windowCount 5, and the empty middle child shares its start with the next one. childCount
     * comes from the shuffle order's length, so that order is expected to list as many children as
     * the timeline array holds. The uids array must be parallel to timeline.
     */
    public ConcatenatedTimeline(Result3[] timeline, Object[] uids, IndexOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.order.length;
        int length = timeline.length;
        this.timelines = timeline;
        this.firstPeriodIndices = new int[length];
        this.firstWindowIndices = new int[length];
        this.uids = uids;
        this.childIndexByUid = new HashMap();
        int windowTotal = 0;
        int periodTotal = 0;
        int i = 0;
        for (Result3 timeline2 : timeline) {
            this.timelines[i] = timeline2;
            this.firstWindowIndices[i] = windowTotal;
            this.firstPeriodIndices[i] = periodTotal;
            windowTotal += timeline2.getWindowCount();
            periodTotal += this.timelines[i].getPeriodCount();
            // If two children share a uid, only the last index is kept, so lookups by uid expect
            // each child uid to be distinct.
            this.childIndexByUid.put(uids[i], i);
            ++i;
        }
        this.windowCount = windowTotal;
        this.periodCount = periodTotal;
    }

    @Override
    public final int getFirstWindowIndex(boolean bl) {
        if (this.childCount == 0) {
            return -1;
        }
        int n = 0;
        if (bl) {
            int[] order = this.shuffleOrder.order;
            // With shuffling, the search starts at the first entry of the shuffle order rather
            // than at child 0.
            n = order.length > 0 ? order[0] : -1;
        }
        // Empty children hold no windows, so the loop steps to the next child in the chosen order
        // until one has a window, and returns -1 if none does.
        while (this.timelines[n].isEmpty()) {
            n = this.nextChildIndex(n, bl);
            if (n == -1) {
                return -1;
            }
        }
        return this.timelines[n].getFirstWindowIndex(bl) + this.firstWindowIndices[n];
    }

    @Override
    public final int getIndexOfPeriod(Object object) {
        if (!(object instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) object;
        Object first = pair.first;
        Object second = pair.second;
        // The uid is split into the child's uid, which picks the child, and the inner uid, which
        // that child resolves; if either lookup fails the result is -1.
        Integer integer = (Integer) this.childIndexByUid.get(first);
        int n2 = integer == null ? -1 : integer;
        if (n2 == -1) {
            return -1;
        }
        int index = this.timelines[n2].getIndexOfPeriod(second);
        if (index == -1) {
            return -1;
        }
        return this.firstPeriodIndices[n2] + index;
    }

    @Override
    public final int getLastWindowIndex(boolean bl) {
        if (this.childCount == 0) {
            return -1;
        }
        int n;
        if (bl) {
            int[] order = this.shuffleOrder.order;
            n = order.length > 0 ? order[order.length - 1] : -1;
        } else {
            n = this.childCount - 1;
        }
        while (this.timelines[n].isEmpty()) {
            n = this.previousChildIndex(n, bl);
            if (n == -1) {
                return -1;
            }
        }
        return this.timelines[n].getLastWindowIndex(bl) + this.firstWindowIndices[n];
    }

    @Override
    public final int getNextWindowIndex(int n, int n2, boolean bl) {
        // The child holding window n is found from firstWindowIndices, and n minus that child's
        // first index becomes the child-local index.
        int n3 = BuildInfo.searchFloor(this.firstWindowIndices, n + 1, false, false);
        int n4 = this.firstWindowIndices[n3];
        // Mode 2 is passed to the child as 0 so the child does not wrap within itself. Mode 2 is
        // handled below instead, by wrapping to the concatenation's first window only when no
        // later non-empty child is left.
        int next = this.timelines[n3].getNextWindowIndex(n - n4, n2 != 2 ? n2 : 0, bl);
        if (next != -1) {
            return n4 + next;
        }
        int child = this.nextChildIndex(n3, bl);
        while (child != -1 && this.timelines[child].isEmpty()) {
            child = this.nextChildIndex(child, bl);
        }
        if (child != -1) {
            return this.firstWindowIndices[child] + this.timelines[child].getFirstWindowIndex(bl);
        }
        if (n2 == 2) {
            return this.getFirstWindowIndex(bl);
        }
        return -1;
    }

    @Override
    public final TrackFilterAlt getPeriod(int n, TrackFilterAlt trackFilterAlt, boolean bl) {
        int child = BuildInfo.searchFloor(this.firstPeriodIndices, n + 1, false, false);
        int n2 = this.firstWindowIndices[child];
        int n3 = this.firstPeriodIndices[child];
        this.timelines[child].getPeriod(n - n3, trackFilterAlt, bl);
        // The child fills windowIndex in its own numbering, so it is shifted by the child's first
        // global window index. The id is wrapped with the child uid only when bl is true.
        trackFilterAlt.windowIndex += n2;
        if (bl) {
            Object uid = this.uids[child];
            trackFilterAlt.id = Pair.create(uid, trackFilterAlt.id);
        }
        return trackFilterAlt;
    }

    @Override
    public final TrackFilterAlt getPeriodByUid(Object object, TrackFilterAlt trackFilterAlt) {
        // Expects a Pair whose first element is a known child uid, such as one returned by
        // getUidOfPeriod. The Pair itself is stored back as the id.
        Pair pair = (Pair) object;
        Object first = pair.first;
        Object second = pair.second;
        Integer integer = (Integer) this.childIndexByUid.get(first);
        int n = integer == null ? -1 : integer;
        int n2 = this.firstWindowIndices[n];
        this.timelines[n].getPeriodByUid(second, trackFilterAlt);
        trackFilterAlt.windowIndex += n2;
        trackFilterAlt.id = object;
        return trackFilterAlt;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getPreviousWindowIndex(int n, int n2, boolean bl) {
        int n3 = BuildInfo.searchFloor(this.firstWindowIndices, n + 1, false, false);
        int n4 = this.firstWindowIndices[n3];
        // Mirrors getNextWindowIndex, walking backward and landing on the last window of the
        // nearest earlier non-empty child.
        int previous = this.timelines[n3].getPreviousWindowIndex(n - n4, n2 != 2 ? n2 : 0, bl);
        if (previous != -1) {
            return n4 + previous;
        }
        int child = this.previousChildIndex(n3, bl);
        while (child != -1 && this.timelines[child].isEmpty()) {
            child = this.previousChildIndex(child, bl);
        }
        if (child != -1) {
            return this.firstWindowIndices[child] + this.timelines[child].getLastWindowIndex(bl);
        }
        if (n2 == 2) {
            return this.getLastWindowIndex(bl);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int n) {
        int child = BuildInfo.searchFloor(this.firstPeriodIndices, n + 1, false, false);
        int n2 = this.firstPeriodIndices[child];
        Object object = this.timelines[child].getUidOfPeriod(n - n2);
        return Pair.create(this.uids[child], object);
    }

    @Override
    public final Window getWindow(int n, Window window, long l) {
        int child = BuildInfo.searchFloor(this.firstWindowIndices, n + 1, false, false);
        int n2 = this.firstWindowIndices[child];
        int n3 = this.firstPeriodIndices[child];
        this.timelines[child].getWindow(n - n2, window, l);
        Object uid = this.uids[child];
        // The child's uid is nested inside a Pair with the child's own uid, except when it equals
        // Window.ID, in which case the child uid alone is used. The period indices are then
        // shifted into global period numbering.
        window.uid = !Window.ID.equals(window.uid) ? Pair.create(uid, window.uid) : uid;
        window.firstPeriodIndex += n3;
        window.lastPeriodIndex += n3;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * In shuffled mode, positions maps a child to its place in order, so the next child is the
     * entry one place later; without shuffling it is simply n + 1. Both paths return -1 past the
     * end.
     */
    public final int nextChildIndex(int n, boolean bl) {
        int n2 = -1;
        if (bl) {
            IndexOrder shuffleOrder = this.shuffleOrder;
            int position = shuffleOrder.positions[n] + 1;
            int[] order = shuffleOrder.order;
            if (position < order.length) {
                n2 = order[position];
            }
        } else if (n < this.childCount - 1) {
            n2 = n + 1;
        }
        return n2;
    }

    public final int previousChildIndex(int n, boolean bl) {
        int n2 = -1;
        if (bl) {
            IndexOrder shuffleOrder = this.shuffleOrder;
            int position = shuffleOrder.positions[n] - 1;
            if (position >= 0) {
                n2 = shuffleOrder.order[position];
            }
        } else if (n > 0) {
            n2 = n - 1;
        }
        return n2;
    }

    /**
     * toTimelines and toUids both walk the collection in iteration order, so index i in each array
     * refers to the same holder.
     */
    private static Result3[] toTimelines(Collection collection) {
        Result3[] result3Array = new Result3[collection.size()];
        Iterator iterator = collection.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            result3Array[n] = ((Holder2) iterator.next()).getTimeline();
            ++n;
        }
        return result3Array;
    }

    private static Object[] toUids(Collection collection) {
        Object[] objectArray = new Object[collection.size()];
        Iterator iterator = collection.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            objectArray[n] = ((Holder2) iterator.next()).getUid();
            ++n;
        }
        return objectArray;
    }
}
