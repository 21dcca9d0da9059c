package android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Deletes the selected albums' tracks (the albums tab's delete confirmation): the tracks are
 * collected off the main thread, the delete (a media store request from Android 11 on) is made on
 * it, and once it is done the albums leave the list.
 */
public final class DeleteAlbumsTask implements ValueProvider {
    public final List<SortPreferences> albums;
    public final TrackListAdapter adapter;

    public DeleteAlbumsTask(List<SortPreferences> albums, TrackListAdapter adapter) {
        this.albums = albums;
        this.adapter = adapter;
    }

    @Override
    public final Object getValue() {
        Activity activity = this.adapter.activity;
        ArrayList<Track> tracks = this.adapter.collectTracks(this.albums);
        activity.runOnUiThread(() -> MediaHelper.deleteAudioFiles(activity, tracks, null, () -> {
            activity.runOnUiThread(() -> {
                this.adapter.items.removeAll(this.albums);
                this.adapter.notifyDataSetChanged();
            });
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
