/*
 * Both modes first map each selected track to its position in adapter.tracks by mediaStoreId. Mode
 * 0 hands the tracks, the adapter's delete launcher and a TrackTask carrying those positions to
 * MediaHelper. Other modes delete the database rows directly, post an EmptyMarker on the default
 * EventBus, and pass the positions to a runnable on the UI thread. getValue always returns Unit.
 */
package android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the selected tracks. Mode 0 goes through MediaHelper with the delete launcher. Any
 * other mode removes database rows and then updates the list on the UI thread.
 */
public final class TrackSelectionTask implements ValueProvider {
    public final int mode;
    public final List selectedTracks;
    public final TracksAdapter owner;

    public TrackSelectionTask(ArrayList<Track> selectedTracks, TracksAdapter owner, int mode) {
        this.mode = mode;
        this.selectedTracks = selectedTracks;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                TracksAdapter adapter = this.owner;
                List tracks = this.selectedTracks;
                Intrinsics.checkNotNullParameter(tracks, "$selectedTracks");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // positions follow the order of selectedTracks. A track absent from the adapter is
                // skipped, and with duplicate ids only the first match counts. Example: adapter
                // ids [5, 8, 9] and selected ids [9, 4] give positions [2].
                ArrayList positions = new ArrayList();
                Iterator iterator = tracks.iterator();
                while (iterator.hasNext()) {
                    Track track = (Track) iterator.next();
                    Iterator adapterIterator = adapter.tracks.iterator();
                    int index = 0;
                    // Linear search: the whole adapter list is rescanned for each selected track.
                    while (true) {
                        if (adapterIterator.hasNext()) {
                            Object next = adapterIterator.next();
                            if (((Track) next).mediaStoreId == track.mediaStoreId) {
                                break;
                            }
                            index++;
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    if (index != -1) {
                        positions.add(Integer.valueOf(index));
                    }
                }
                int adCounter = MediaHelper.adCounter;
                // Nothing in this branch touches the database; the positions reach TrackTask for
                // later use.
                MediaHelper.deleteAudioFiles(adapter.activity, (ArrayList) tracks, adapter.deleteLauncher, new TrackTask(adapter, (ArrayList<Track>) tracks, positions, 15));
                break;
            }
            default: {
                TracksAdapter adapter = this.owner;
                List tracks = this.selectedTracks;
                Intrinsics.checkNotNullParameter(tracks, "$selectedTracks");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ArrayList positions = new ArrayList();
                Iterator iterator = tracks.iterator();
                while (iterator.hasNext()) {
                    Track track = (Track) iterator.next();
                    Iterator adapterIterator = adapter.tracks.iterator();
                    int index = 0;
                    while (true) {
                        if (adapterIterator.hasNext()) {
                            Object next = adapterIterator.next();
                            if (((Track) next).mediaStoreId == track.mediaStoreId) {
                                break;
                            }
                            index++;
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    if (index != -1) {
                        positions.add(Integer.valueOf(index));
                    }
                }
                // The "Favourite" category deletes rows one by one by id through the track DAO,
                // with no shared transaction. Any other category deletes the whole selection in
                // one transaction through the genre DAO.
                if (Intrinsics.areEqual(adapter.category, "Favourite")) {
                    Iterator favouriteIterator = tracks.iterator();
                    while (favouriteIterator.hasNext()) {
                        TrackActionsKt.getTrackDao(adapter.activity).deleteById(((Track) favouriteIterator.next()).mediaStoreId);
                    }
                } else {
                    TrackRepository trackDao = TrackActionsKt.getGenreDao(adapter.activity);
                    RoomDatabase database = trackDao.database;
                    // Room's assertNotMainThread throws on the main thread, so this mode must run
                    // on a background thread.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    // endTransaction runs in finally, so it follows handleMultiple even when that
                    // throws. setTransactionSuccessful is reached only when handleMultiple completes.
                    try {
                        trackDao.deleteAdapter.handleMultiple(tracks);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // The event is posted only after the deletion finished, and before the list update
                // is queued.
                EventBus.getDefault().post(new EmptyMarker());
                // The UI update is posted to the activity's UI thread because this code runs off
                // it.
                adapter.activity.runOnUiThread(new TaskRunnable3(positions, 7, adapter));
                break;
            }
        }
        return unit;
    }
}
