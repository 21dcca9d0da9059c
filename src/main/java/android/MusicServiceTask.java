/*
 * Runs one of three MusicService jobs chosen by taskId when getValue is called, returning Unit on
 * every path. Task 0 rebuilds the shared static queue from the saved history and restores the
 * current track, task 1 rewrites the history to hold only the current track, and any other id
 * reloads the track list into the queue and notifies listeners. The state involved lives in
 * MusicService's static fields and its history DAO.
 */
package android;

import com.lornerex.music.services.MusicService;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MusicServiceTask implements ValueProvider {
    public final int taskId;
    public final MusicService service;

    public MusicServiceTask(MusicService musicService, int taskId) {
        this.taskId = taskId;
        this.service = musicService;
    }

    @Override // android.ValueProvider
    public final Object getValue() {
        Unit unit = Unit.INSTANCE;
        MusicService musicService = this.service;
        switch (this.taskId) {
            case 0: {
                // Rebuilds the queue from the saved history and restores the current item.
                boolean active = MusicService.running;
                Intrinsics.checkNotNullParameter(musicService, "this$0");
                // The full track list is loaded first so each history entry can be resolved to a
                // Track by mediaStoreId.
                ArrayList<Track> tracks = musicService.loadTracks();
                // Cleared before refilling so the queue holds only history entries, in the order
                // the history list gives them.
                MusicService.queue.clear();
                ArrayList<QueueItem> allTracks = TrackActionsKt.getHistoryDao(musicService).getAll();
                for (QueueItem queueItem : allTracks) {
                    Iterator trackIterator = tracks.iterator();
                    Object match;
                    while (true) {
                        if (!trackIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = trackIterator.next();
                        // Linear search per history entry, so cost grows with history size times
                        // track count; entries whose trackId matches no track are skipped.
                        if (((Track) match).mediaStoreId == queueItem.trackId) {
                            break;
                        }
                    }
                    Track track = (Track) match;
                    if (track != null) {
                        MusicService.queue.add(track);
                    }
                }
                // Listeners are told once the whole queue is rebuilt, before the current item is
                // restored.
                musicService.onQueueChanged();
                Iterator<QueueItem> itemIterator = allTracks.iterator();
                Object current;
                while (true) {
                    if (!itemIterator.hasNext()) {
                        current = null;
                        break;
                    }
                    current = itemIterator.next();
                    if (((QueueItem) current).isCurrent) {
                        break;
                    }
                }
                QueueItem currentItem = (QueueItem) current;
                // With no entry flagged isCurrent the first history entry is used; an empty
                // history leaves the current track unchanged.
                if (currentItem == null) {
                    currentItem = CollectionsKt.firstOrNull(allTracks);
                }
                if (currentItem != null) {
                    Iterator queueIterator = MusicService.queue.iterator();
                    Object restoredMatch;
                    while (true) {
                        if (!queueIterator.hasNext()) {
                            restoredMatch = null;
                            break;
                        }
                        restoredMatch = queueIterator.next();
                        // The current item is looked up in the rebuilt queue, not the full list,
                        // so an entry skipped above cannot be restored.
                        if (((Track) restoredMatch).mediaStoreId == currentItem.trackId) {
                            break;
                        }
                    }
                    Track restored = (Track) restoredMatch;
                    if (restored != null) {
                        MusicService.currentTrack = restored;
                        // Restored paused at the saved lastPosition; prepareTrack is called only
                        // after these fields are set.
                        MusicService.isPlaying = false;
                        MusicService.resumePosition = currentItem.lastPosition;
                        musicService.prepareTrack(restored.mediaStoreId);
                    }
                }
                break;
            }
            case 1: {
                boolean active = MusicService.running;
                Intrinsics.checkNotNullParameter(musicService, "this$0");
                // The history is emptied first; the current track is written back only when both
                // it and the media player exist, otherwise the history stays empty.
                TrackActionsKt.getHistoryDao(musicService).deleteAll();
                if (MusicService.currentTrack != null && MusicService.mediaPlayer != null) {
                    QueueManager historyDao = TrackActionsKt.getHistoryDao(musicService);
                    Track currentTrack = MusicService.currentTrack;
                    Intrinsics.checkNotNull(currentTrack);
                    historyDao.insert(0, currentTrack.mediaStoreId);
                }
                break;
            }
            default: {
                boolean active = MusicService.running;
                Intrinsics.checkNotNullParameter(musicService, "this$0");
                // Refills the queue list in place, as case 0 does (the designs' queue strips and
                // the queue screen hold that list), then notifies listeners.
                musicService.refillQueue(musicService.loadTracks());
                // Not posted: the list's own event (MultiTaskHandler, out of the build) has no
                // subscriber.
                musicService.onTracksLoaded();
                break;
            }
        }
        return unit;
    }
}
