/*
 * Builds per-item match tables between an old list and a new list from matching diagonal runs,
 * using the callback's itemsSame and contentsSame checks. Each entry keeps the partner position
 * above the low four bits and a status flag in them: 1 means matched and unchanged, 2 matched but
 * changed, 8 moved and unchanged, 4 moved and changed. An entry of 0 means the item has no
 * partner. findAndRemove is a separate helper that works on a queue of pending updates.
 */
package android;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffResult {
    public final NativeAdBinding callback;
    public final boolean detectMoves;
    public final int[] newItemStatuses;
    public final int newListSize;
    public final int[] oldItemStatuses;
    public final int oldListSize;
    public final List snakes;

    /**
     * Removes the first update at position i with the same removal kind, then shifts
     * currentPosition of every update after it, down by one for a removal and up by one otherwise.
     * If nothing matches, the iterator is already exhausted, so nothing shifts and null is
     * returned.
     */
    public static PendingUpdate findAndRemove(ArrayDeque arrayDeque, int i, boolean z) {
        Iterator iterator = arrayDeque.iterator();
        PendingUpdate update;
        while (true) {
            if (!iterator.hasNext()) {
                update = null;
                break;
            }
            update = (PendingUpdate) iterator.next();
            if (update.position == i && update.removal == z) {
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingUpdate other = (PendingUpdate) iterator.next();
            if (z) {
                other.currentPosition--;
            } else {
                other.currentPosition++;
            }
        }
        return update;
    }

    public DiffResult(NativeAdBinding binding4, ArrayList arrayList, int[] iArr, int[] iArr2) {
        boolean z2;
        this.snakes = arrayList;
        this.oldItemStatuses = iArr;
        this.newItemStatuses = iArr2;
        // Zeroing is required because 0 is the unmatched marker that the move search checks.
        Arrays.fill(iArr, 0);
        Arrays.fill(iArr2, 0);
        this.callback = binding4;
        this.oldListSize = ((ItemLists) binding4.content).oldItems.size();
        this.newListSize = ((ItemLists) binding4.content).newItems.size();
        this.detectMoves = true;
        MatchRun firstRun = arrayList.isEmpty() ? null : (MatchRun) arrayList.get(0);
        // A zero-size run at (0,0) is added in front when the first run starts elsewhere, and one
        // at (oldSize,newSize) is always appended, so the leading and trailing gaps are scanned
        // like any other gap. This changes the caller's list.
        if (firstRun == null || firstRun.oldStart != 0 || firstRun.newStart != 0) {
            arrayList.add(0, new MatchRun(0, 0, 0));
        }
        arrayList.add(new MatchRun(this.oldListSize, this.newListSize, 0));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            MatchRun run = (MatchRun) it.next();
            for (int i = 0; i < run.size; i++) {
                int oldPos = run.oldStart + i;
                int newPos = run.newStart + i;
                int flag = this.callback.contentsSame(oldPos, newPos) ? 1 : 2;
                // For example, old item 3 matched to new item 5 with equal contents stores
                // (5<<4)|1 = 81 in old[3] and (3<<4)|1 = 49 in new[5].
                this.oldItemStatuses[oldPos] = (newPos << 4) | flag;
                this.newItemStatuses[newPos] = (oldPos << 4) | flag;
            }
        }
        if (this.detectMoves) {
            int oldPos = 0;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                MatchRun run = (MatchRun) it2.next();
                int runStart = run.oldStart;
                while (true) {
                    // Only the old positions in the gap before each run are visited; after the
                    // gap, oldPos jumps past the run's matched span.
                    if (oldPos < runStart) {
                    } else {
                        break;
                    }
                    if (this.oldItemStatuses[oldPos] == 0) {
                        int size = arrayList.size();
                        int runIndex = 0;
                        int newPos = 0;
                        search:
                        while (runIndex < size) {
                            MatchRun candidate = (MatchRun) arrayList.get(runIndex);
                            while (true) {
                                int runNewStart = candidate.newStart;
                                if (newPos < runNewStart) {
                                    if (this.newItemStatuses[newPos] == 0 && this.callback.itemsSame(oldPos, newPos)) {
                                        if (this.callback.contentsSame(oldPos, newPos)) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                        this.oldItemStatuses[oldPos] = (z2 ? 4 : 8) | (newPos << 4);
                                        this.newItemStatuses[newPos] = (z2 ? 4 : 8) | (oldPos << 4);
                                        break search;
                                    }
                                    newPos++;
                                } else {
                                    newPos = candidate.size + runNewStart;
                                    runIndex++;
                                    break;
                                }
                            }
                        }
                    }
                    oldPos++;
                }
                oldPos = run.size + runStart;
            }
        }
    }
}
