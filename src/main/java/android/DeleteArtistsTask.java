package android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Deletes the selected artists' tracks (the artists tab's delete confirmation): the tracks are
 * collected off the main thread, the delete (a media store request from Android 11 on) is made on
 * it, and once it is done the artists leave the list.
 */
public final class DeleteArtistsTask implements ValueProvider {
    public final List<Artist> artists;
    public final ArtistsAdapter adapter;

    public DeleteArtistsTask(List<Artist> artists, ArtistsAdapter adapter) {
        this.artists = artists;
        this.adapter = adapter;
    }

    @Override
    public final Object getValue() {
        Activity activity = this.adapter.activity;
        ArrayList<Track> tracks = this.adapter.collectTracks(this.artists);
        activity.runOnUiThread(() -> MediaHelper.deleteAudioFiles(activity, tracks, null, () -> {
            activity.runOnUiThread(() -> {
                this.adapter.artists.removeAll(this.artists);
                this.adapter.notifyDataSetChanged();
            });
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
