/*
 * Keeps one scrap heap per view type in a SparseArray, creating heaps on demand and releasing
 * every holder's itemView when cleared.
 */
package android;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Set;

/**
 * Scrap heaps of recycled view holders, keyed by view type.
 */
public final class RecycledPool {
    public Set activeTypes;
    public SparseArray scrapHeaps;
    public int maxSize;

    /**
     * Releases the views of all scrapped holders and empties every heap.
     */
    public final void clearScrap() {
        int i = 0;
        while (true) {
            // Heaps are emptied but left in the array, so getScrapHeap later returns the same, now
            // empty, instance.
            SparseArray sparseArray = this.scrapHeaps;
            if (i < sparseArray.size()) {
                ScrapHeap scrapHeap = (ScrapHeap) sparseArray.valueAt(i);
                for (androidx.recyclerview.widget.j holder : (ArrayList<androidx.recyclerview.widget.j>) scrapHeap.holders) {
                    ViewReleaser.release(holder.itemView);
                }
                scrapHeap.holders.clear();
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Lazily creates and stores the heap for view type i, so two calls with the same type share
     * one heap.
     */
    public final ScrapHeap getScrapHeap(int i) {
        ScrapHeap scrapHeap = (ScrapHeap) this.scrapHeaps.get(i);
        if (scrapHeap == null) {
            scrapHeap = new ScrapHeap();
            this.scrapHeaps.put(i, scrapHeap);
        }
        return scrapHeap;
    }
}
