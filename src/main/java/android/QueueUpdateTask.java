/*
 * Runs one of four queue operations, chosen by stage, when getValue is called, acting on the
 * in-memory MusicService.queue and on Room DAOs reached through the activity, then signalling the
 * caller through callback. Stage 1 runs a parameterless history statement and dispatches a stage 2
 * task for the same tracks, which stores them and writes their queue rows; stage 0 appends tracks
 * to the in-memory queue; stage 3 handles tracks one at a time.
 */
package android;

import android.app.Activity;

import com.lornerex.music.services.MusicService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueueUpdateTask implements ValueProvider {
    /**
     * Fixed per constructor: 1 for the (Activity, List, callback) one, 3 for the (List, callback,
     * Activity) one, and any value for the four-argument one.
     */
    public final int stage;
    public final ValueProvider callback;
    public final Activity activity;
    public final List tracks;

    public QueueUpdateTask(Activity activity, List tracks, ValueProvider callback) {
        this.stage = 1;
        this.activity = activity;
        this.tracks = tracks;
        this.callback = callback;
    }

    @Override // android.ValueProvider
    public final Object getValue() {
        switch (this.stage) {
            // Stage 0 is reachable only through the four-argument constructor.
            case 0: {
                List tracks = this.tracks;
                Intrinsics.checkNotNullParameter(tracks, "$tracks");
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_addTracksToQueue");
                ValueProvider callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                nextTrack:
                for (Track track : (List<Track>) tracks) {
                    ArrayList queue = MusicService.queue;
                    if (!(queue instanceof Collection) || !queue.isEmpty()) {
                        Iterator iterator = queue.iterator();
                        while (iterator.hasNext()) {
                            // skip tracks that are already queued
                            if (((Track) iterator.next()).mediaStoreId == track.mediaStoreId) {
                                continue nextTrack;
                            }
                        }
                    }
                    MusicService.queue.add(track);
                }
                // The callback runs on the UI thread, unlike stages 2 and 3, which call it on the
                // current thread.
                activity.runOnUiThread(new CallbackRunnable(callback, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_resetQueueItems");
                List list = this.tracks;
                Intrinsics.checkNotNullParameter(list, "$newTracks");
                ValueProvider callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                QueueManager historyDao = TrackActionsKt.getHistoryDao(activity);
                androidx.room.RoomDatabase database = historyDao.database;
                database.assertNotSuspendingTransaction();
                androidx.room.SharedSQLiteStatement statementPool = new StatementQuery(database, 13);
                // The statement is taken from the shared pool and released in the outer finally,
                // even when the transaction throws.
                androidx.sqlite.db.SupportSQLiteStatement acquire = statementPool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // Committed only when execute returns; endTransaction rolls back
                        // otherwise.
                        acquire.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementPool.release(acquire);
                }
                // The stage 2 task is handed to DefaultFlags.dispatch only after this statement
                // has committed, with the same list, activity and callback.
                DefaultFlags.dispatch(new QueueUpdateTask(list, activity, callback, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                List list = this.tracks;
                Intrinsics.checkNotNullParameter(list, "$newTracks");
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_addQueueItems");
                ValueProvider callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                ArrayList queueItems = new ArrayList();
                Iterator it = ((Iterable) list).iterator();
                // Order follows list position from 0: tracks A, B, C become items with order 0, 1
                // and 2.
                int i = 0;
                while (it.hasNext()) {
                    queueItems.add(new QueueItem(i, 0, ((Track) it.next()).mediaStoreId, false));
                    i++;
                }
                // The tracks themselves are saved through the genre DAO before their queue rows
                // are written.
                TrackActionsKt.getGenreDao(activity).insertAll(list);
                QueueManager historyDao = TrackActionsKt.getHistoryDao(activity);
                androidx.room.RoomDatabase database = historyDao.database;
                database.assertNotSuspendingTransaction();
                // All queue rows go in one transaction, so a failure leaves none of this batch
                // committed.
                database.beginTransaction();
                try {
                    for (Object queueItem : queueItems) {
                        historyDao.insert(((QueueItem) queueItem).trackOrder, ((QueueItem) queueItem).trackId);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Sends the UPDATE_QUEUE_SIZE action to the service only after the rows are
                // committed.
                TrackActionsKt.sendServiceAction(activity, "com.lornerex.videoplayer.action.UPDATE_QUEUE_SIZE");
                callback.getValue();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List tracks = this.tracks;
                Intrinsics.checkNotNullParameter(tracks, "$tracks");
                ValueProvider callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_removeQueueItems");
                // Each track gets its own statement bound to its mediaStoreId and its own
                // transaction, so a failure partway leaves earlier tracks already processed and
                // removed from the in-memory queue.
                for (Track track : (List<Track>) tracks) {
                    QueueManager historyDao = TrackActionsKt.getHistoryDao(activity);
                    long mediaStoreId = track.mediaStoreId;
                    androidx.room.RoomDatabase database = historyDao.database;
                    database.assertNotSuspendingTransaction();
                    androidx.room.SharedSQLiteStatement statementPool = new StatementQuery(database, 12);
                    androidx.sqlite.db.SupportSQLiteStatement acquire = statementPool.acquire();
                    acquire.bindLong(1, mediaStoreId);
                    try {
                        database.beginTransaction();
                        try {
                            acquire.execute();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statementPool.release(acquire);
                    }
                    // The in-memory queue drops the track only after its statement commits,
                    // matched by equals rather than by mediaStoreId as in stage 0.
                    MusicService.queue.remove(track);
                }
                callback.getValue();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public QueueUpdateTask(List list, ValueProvider callback, Activity activity) {
        this.stage = 3;
        this.tracks = list;
        this.callback = callback;
        this.activity = activity;
    }

    public QueueUpdateTask(List list, Activity activity, ValueProvider callback, int stage) {
        this.stage = stage;
        this.tracks = list;
        this.activity = activity;
        this.callback = callback;
    }
}
