/*
 * Each callback switches on a numeric kind and casts target to one of five types. For kind 3 it
 * keeps a MediaItemQueue's ordered id list, id-to-index map and item cache in step with queue
 * messages. Every list change is wrapped in beginChange and endChange, and rebuildIndex follows
 * each edit. An id the map does not know triggers reload before the list is edited. Kind 4 turns
 * metadata, status and request events into a StatusRelay refresh, kind 2 records tracked requests,
 * and kinds 0 and 1 react only to status updates. The skip methods take the same arguments and do
 * nothing.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Forwards media client and queue callbacks to the target selected by {@code kind}.
 */
public final class QueueUpdateHandler {
    /**
     * 0 casts target to MediaUiController, 1 to ExpandedControlsLauncher, 2 to PlaybackEvent, 3 to
     * MediaItemQueue and 4 to StatusRelay; any other value turns every callback into a no-op.
     */
    public final int kind;
    /**
     * Must be an instance of the class its kind selects, or the first callback that uses it throws
     * ClassCastException.
     */
    public final Object target;

    public QueueUpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAdBreakStatusUpdated() {}

    private final void onMediaError() {}

    private final void onSessionStarted() {}

    private final void onSessionEnded() {}

    private final void onSessionResumed() {}

    private final void onSessionSuspended() {}

    private final void flushQueue() {}

    private final void resetCursor() {}

    public void onItemsRemoved(int[] itemIds) {
        switch (kind) {
            case 3:
                {
                    ArrayList indexes = new ArrayList<>();
                    for (int i = 0; i < itemIds.length; i++) {
                        int itemId = itemIds[i];
                        ((MediaItemQueue) this.target).itemCache.remove(itemId);
                        int index = ((MediaItemQueue) this.target).indexById.get(itemId, -1);
                        // The cache entry is evicted before the lookup, so ids handled before an
                        // unknown one stay evicted and unmapped when reload is called.
                        if (index == -1) {
                            ((MediaItemQueue) this.target).reload();
                            return;
                        }
                        ((MediaItemQueue) this.target).indexById.delete(itemId);
                        indexes.add(Integer.valueOf(index));
                    }
                    // Example: ids [10, 20, 30] with [30, 10] removed collect indexes [2, 0],
                    // sorted to [0, 2], and leave the list as [20]; an empty itemIds array changes
                    // nothing.
                    if (!indexes.isEmpty()) {
                        Collections.sort(indexes);
                        ((MediaItemQueue) this.target).beginChange();
                        ((MediaItemQueue) this.target).itemIds.removeAll(QueueIdLists.toList(itemIds));
                        // The index map has to be rebuilt after removeAll, because every id after
                        // a removed one has shifted down.
                        MediaItemQueue.rebuildIndex((MediaItemQueue) this.target);
                        MediaItemQueue queue = (MediaItemQueue) this.target;
                        QueueIdLists.toArray(indexes);
                        synchronized (queue.listeners) {
                            Iterator iterator = queue.listeners.iterator();
                            if (iterator.hasNext()) {
                                Assertions2.consume(iterator.next());
                                throw null;
                            }
                        }
                        ((MediaItemQueue) this.target).endChange();
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void skipItemsRemoved(int[] itemIds) {}

    public void onItemsReordered(ArrayList itemIds, ArrayList reorderedIds, int insertBeforeId) {
        switch (this.kind) {
            case 3:
                {
                    ArrayList indexes = new ArrayList<>();
                    // Of these three checks only the empty-list case has a visible effect, a
                    // logged warning; none of them stops the method.
                    if (insertBeforeId == 0) {
                        ((MediaItemQueue) this.target).itemIds.size();
                    } else if (reorderedIds.isEmpty()) {
                        LogTag logger = ((MediaItemQueue) this.target).logger;
                        Object[] args = new Object[0];
                        Log.w(logger.tag,
                                logger.format("Received a Queue Reordered message with an empty reordered items IDs list.", args));
                    } else if (((MediaItemQueue) this.target).indexById.get(insertBeforeId, -1) == -1) {
                        MediaItemQueue queue = (MediaItemQueue) this.target;
                        int firstId = (Integer) reorderedIds.get(0);
                        queue.indexById.get(firstId, -1);
                    }
                    // Every reordered id must already be mapped; one unknown id triggers reload
                    // before the queue's list is replaced.
                    for (Integer reorderedId : (ArrayList<Integer>) reorderedIds) {
                        int id = reorderedId;
                        int index = ((MediaItemQueue) this.target).indexById.get(id, -1);
                        if (index == -1) {
                            ((MediaItemQueue) this.target).reload();
                            return;
                        }
                        indexes.add(Integer.valueOf(index));
                    }
                    ((MediaItemQueue) this.target).beginChange();
                    MediaItemQueue queue = (MediaItemQueue) this.target;
                    // The received list object itself becomes the queue's list, with no copy, so
                    // its order is taken as the new order exactly as sent.
                    queue.itemIds = itemIds;
                    MediaItemQueue.rebuildIndex(queue);
                    MediaItemQueue listenerOwner = (MediaItemQueue) this.target;
                    synchronized (listenerOwner.listeners) {
                        Iterator iterator = listenerOwner.listeners.iterator();
                        if (iterator.hasNext()) {
                            Assertions2.consume(iterator.next());
                            throw null;
                        }
                    }
                    ((MediaItemQueue) this.target).endChange();
                    return;
                }
            default:
                return;
        }
    }

    public final void skipItemsReordered(ArrayList itemIds, ArrayList reorderedIds, int insertBeforeId) {}

    public void onItemsUpdated(int[] itemIds) {
        switch (kind) {
            case 3:
                {
                    ArrayList indexes = new ArrayList<>();
                    int i = 0;
                    MediaItemQueue queue;
                    while (true) {
                        int length = itemIds.length;
                        queue = (MediaItemQueue) this.target;
                        if (i >= length) {
                            // With every id known, the indexes are sorted, e.g. updates at
                            // positions 4 and 1 give [1, 4], and notifyUpdated runs inside one
                            // change bracket.
                            Collections.sort(indexes);
                            queue.beginChange();
                            QueueIdLists.toArray(indexes);
                            MediaItemQueue.notifyUpdated(queue);
                            queue.endChange();
                            return;
                        }
                        int itemId = itemIds[i];
                        // Each id's cached item is dropped before its index is checked, so stale
                        // entries are gone even when the loop stops at an unknown id and reloads.
                        queue.itemCache.remove(itemId);
                        int index = queue.indexById.get(itemId, -1);
                        if (index == -1) {
                            break;
                        }
                        indexes.add(Integer.valueOf(index));
                        i++;
                    }
                    queue.reload();
                    return;
                }
            default:
                return;
        }
    }

    public final void skipItemsUpdated(int[] itemIds) {}

    public void onQueueInvalidated() {
        switch (kind) {
            // An invalidated queue is handed straight to reload; other kinds ignore this callback.
            case 3:
                ((MediaItemQueue) target).reload();
                return;
            default:
                return;
        }
    }

    public final void skipQueueInvalidated() {}

    public void onMetadataUpdated() {
        switch (kind) {
            case 0:
            case 1:
                break;
            // Only kind 4 reacts, by refreshing the relay; kinds 0 and 1 break out with no effect,
            // as do all other kinds.
            case 4:
                ((StatusRelay) target).refresh();
                break;
            default:
                return;
        }
    }

    public final void skipMetadataUpdated() {}

    public void onQueueStatusUpdated() {
        switch (kind) {
            case 0:
            case 1:
                break;
            // Follows the same rule as metadata updates: only kind 4 refreshes the relay.
            case 4:
                ((StatusRelay) target).refresh();
                break;
            default:
                return;
        }
    }

    public final void skipQueueStatusUpdated() {}

    public void onPreloadStatusUpdated() {
        switch (kind) {
            case 0:
            case 1:
                break;
            // Again only kind 4 does anything, a relay refresh.
            case 4:
                ((StatusRelay) target).refresh();
                break;
            default:
                return;
        }
    }

    public final void skipPreloadStatusUpdated() {}

    public void onSendingRemoteMediaRequest() {
        switch (kind) {
            case 0:
            case 1:
                break;
            // Only kind 4 refreshes; every other kind leaves this call with no effect.
            case 4:
                ((StatusRelay) target).refresh();
                break;
            default:
                return;
        }
    }

    public final void skipSendingRemoteMediaRequest() {}

    public void onStatusUpdated() {
        switch (kind) {
            case 0:
                {
                    MediaUiController controller = (MediaUiController) this.target;
                    MediaStatus status = null;
                    RemoteClient client = null;
                    // Any exception while getting the client or its status is swallowed, leaving
                    // status null so the state checks are skipped.
                    try {
                        client = ((PlaybackEvent) controller.sessionHolder).getRemoteClient();
                        if (client != null) {
                            status = client.getMediaStatus();
                        }
                    } catch (Exception e) {}
                    if (client != null && status != null) {
                        int playerState = status.g;
                        int idleReason = client.getIdleReason();
                        if (playerState != 4) {
                            if (playerState == 1 && idleReason == 1) {
                                controller.getClass();
                            }
                            if (playerState == 2) {
                                controller.getClass();
                            }
                            if (playerState == 3) {
                                controller.getClass();
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ExpandedControlsLauncher launcher = (ExpandedControlsLauncher) this.target;
                    // The activity is held weakly; if it has been collected no activity is
                    // started, but the handler still unregisters itself below.
                    Activity activity = (Activity) ((WeakReference) ((MediaUiController) launcher.controller).activityRef).get();
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
                    }
                    RemoteClient client = (RemoteClient) launcher.client;
                    client.getClass();
                    // Removing this handler from the client's listeners must happen on the main
                    // thread, or the check throws before the removal.
                    ThreadChecks.checkMainThread("Must be called from the main thread.");
                    client.listeners.remove(this);
                    return;
                }
            case 3:
                {
                    MediaItemQueue queue = (MediaItemQueue) this.target;
                    long sessionId = queue.fetchSessionId();
                    // A changed session id clears the queue, and a nonzero new id also reloads,
                    // e.g. 0 to 42 clears and reloads, while 42 to 0 only clears.
                    if (sessionId != queue.sessionId) {
                        queue.sessionId = sessionId;
                        queue.clear();
                        if (queue.sessionId != 0L) {
                            queue.reload();
                        }
                    }
                    return;
                }
            case 4:
                ((StatusRelay) this.target).refresh();
                return;
            default:
                return;
        }
    }

    public final void skipStatusUpdated() {}

    /**
     * Only kind 2 records requests; all other kinds ignore the call.
     */
    public void onRequestTracked(String contentId, long startTime, int statusCode, long latency, long size) {
        switch (kind) {
            case 2:
                {
                    ProviderRegistry providerRegistry = ((PlaybackEvent) this.target).registry;
                    // With no registry the request is dropped; otherwise a record is filled field
                    // by field, tagged with the recorder's current session index and appended to
                    // its pending records.
                    if (providerRegistry != null) {
                        EventRecorder recorder = ((TrackRepository) providerRegistry.repository).recorder();
                        RequestRecord record = new RequestRecord(contentId);
                        record.startTime = startTime;
                        record.statusCode = statusCode;
                        record.latency = latency;
                        record.size = size;
                        RecordedRequest request = new RecordedRequest(record);
                        request.sessionIndex = recorder.sessionIndex;
                        recorder.pendingRecords.add(request);
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void skipRequestTracked(String contentId, long startTime, int statusCode, long latency, long size) {}

    public void onItemIdsReceived(int[] itemIds) {
        switch (kind) {
            case 3:
                {
                    ArrayList ids = QueueIdLists.toList(itemIds);
                    MediaItemQueue queue = (MediaItemQueue) this.target;
                    // An identical id list is ignored and cached items are kept; a different list
                    // evicts the whole cache, clears pending ids, replaces the list and calls
                    // notifyReloaded.
                    if (!queue.itemIds.equals(ids)) {
                        queue.beginChange();
                        queue.itemCache.evictAll();
                        queue.pendingIds.clear();
                        queue.itemIds = ids;
                        MediaItemQueue.rebuildIndex(queue);
                        queue.notifyReloaded();
                        queue.endChange();
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void skipItemIdsReceived(int[] itemIds) {}

    public void onItemsInserted(int[] itemIds, int insertBeforeId) {
        switch (kind) {
            case 3:
                {
                    int size;
                    // insertBeforeId 0 appends at the end; otherwise items go before that id, e.g.
                    // [10, 20, 30] with [40, 50] before 20 gives [10, 40, 50, 20, 30]; an unknown
                    // id reloads instead.
                    if (insertBeforeId == 0) {
                        size = ((MediaItemQueue) this.target).itemIds.size();
                    } else {
                        size = ((MediaItemQueue) this.target).indexById.get(insertBeforeId, -1);
                        if (size == -1) {
                            ((MediaItemQueue) this.target).reload();
                            return;
                        }
                    }
                    ((MediaItemQueue) this.target).beginChange();
                    ((MediaItemQueue) this.target).itemIds.addAll(size, QueueIdLists.toList(itemIds));
                    MediaItemQueue.rebuildIndex((MediaItemQueue) this.target);
                    MediaItemQueue queue = (MediaItemQueue) this.target;
                    synchronized (queue.listeners) {
                        Iterator iterator = queue.listeners.iterator();
                        if (iterator.hasNext()) {
                            Assertions2.consume(iterator.next());
                            throw null;
                        }
                    }
                    ((MediaItemQueue) this.target).endChange();
                    return;
                }
            default:
                return;
        }
    }

    public final void skipItemsInserted(int[] itemIds, int insertBeforeId) {}

    public void onItemsLoaded(MediaQueueItem[] items) {
        switch (kind) {
            case 3:
                {
                    // A set keeps each index once, e.g. loaded items at positions 3, 1 and 3
                    // report [1, 3] after sorting.
                    HashSet indexes = new HashSet<>();
                    MediaItemQueue queue = (MediaItemQueue) this.target;
                    queue.pendingIds.clear();
                    int i = 0;
                    while (true) {
                        int length = items.length;
                        SparseIntArray indexById = queue.indexById;
                        if (i >= length) {
                            ArrayList pending = queue.pendingIds;
                            for (Integer pendingId : (ArrayList<Integer>) pending) {
                                int index = indexById.get(pendingId.intValue(), -1);
                                if (index != -1) {
                                    indexes.add(index);
                                }
                            }
                            pending.clear();
                            ArrayList sorted = new ArrayList<>(indexes);
                            Collections.sort(sorted);
                            queue.beginChange();
                            QueueIdLists.toArray(sorted);
                            MediaItemQueue.notifyUpdated(queue);
                            queue.endChange();
                            return;
                        }
                        MediaQueueItem item = items[i];
                        int itemId = item.c;
                        // Each loaded item is cached under the key read from it before its index
                        // is checked, so items up to an unknown one stay cached when reload runs.
                        queue.itemCache.put(itemId, item);
                        int index = indexById.get(itemId, -1);
                        if (index == -1) {
                            break;
                        }
                        indexes.add(index);
                        i++;
                    }
                    queue.reload();
                    return;
                }
            default:
                return;
        }
    }

    public final void skipItemsLoaded(MediaQueueItem[] items) {}
}
