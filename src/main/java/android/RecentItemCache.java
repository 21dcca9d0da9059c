/*
 * LRU cache of queue items keyed by Integer id and capped at 20 entries, since LruCache counts
 * each entry as size one by default. When an entry is pushed out for space, its id is appended to
 * the owning QueueSyncManager's evictedIds.
 */
package android;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

public final class RecentItemCache extends LruCache
{
    public final QueueSyncManager queue;
    
    public RecentItemCache(final QueueSyncManager queue) {
        super(20);
        this.queue = queue;
    }
    
    // Records the ids of items that were evicted from the cache.
    @Override
    public final void entryRemoved(final boolean evicted, final Object key, final Object oldValue, final Object newValue) {
        final Integer id = (Integer)key;
        final MediaQueueItem oldItem = (MediaQueueItem)oldValue;
        final MediaQueueItem newItem = (MediaQueueItem)newValue;
        // An explicit remove, or a put that replaces a value, reports evicted as false and is
        // ignored.
        if (!evicted) {
            return;
        }
        final QueueSyncManager queue = this.queue;
        FutureUtils.check(queue.evictedIds);
        queue.evictedIds.add(id);
    }
}
