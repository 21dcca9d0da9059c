/*
 * Runnable that does one of two jobs on a CacheOwner, chosen by mode. Mode 0 resets each entry and
 * then empties the owner's SparseArray. Any other mode refreshes the owner's manager, but only
 * while this owner is the manager's active one.
 */
package android;

import android.util.SparseArray;

public final class CacheClearTask implements Runnable {
    public final int mode;
    public final CacheOwner owner;

    public CacheClearTask(CacheOwner cacheOwner, int i) {
        this.mode = i;
        this.owner = cacheOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SparseArray sparseArray = this.owner.entries;
                int size = sparseArray.size();
                for (int i = 0; i < size; i++) {
                    ((CacheEntry) sparseArray.valueAt(i)).getClass();
                    CacheEntry.reset(null, null);
                }
                sparseArray.clear();
                return;
            default:
                CacheOwner cacheOwner = this.owner;
                CacheManager cacheManager = cacheOwner.manager;
                // Identity check: when a different owner is active, the task does nothing.
                if (cacheManager.activeOwner == cacheOwner) {
                    cacheManager.refresh();
                    return;
                }
                return;
        }
    }
}
