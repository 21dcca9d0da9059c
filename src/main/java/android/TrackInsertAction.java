package android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Adds tracks to a playlist: a playlist's tracks are rows of the songs database's tracks table
 * with its playlist_id (as the playlists' track counts read them), so each track is stored again
 * as a new row with that id.
 */
public final class TrackInsertAction implements ValueProvider {
    public final List tracks;
    public final Activity activity;
    public final int playlistId;

    public TrackInsertAction(List tracks, Activity activity, int playlistId) {
        this.tracks = tracks;
        this.activity = activity;
        this.playlistId = playlistId;
    }

    @Override
    public final Object getValue() {
        ArrayList<Track> rows = new ArrayList<>();
        for (Object item : this.tracks) {
            Track track = (Track) item;
            rows.add(new Track(0L, track.mediaStoreId, track.title, track.artist, track.path, track.duration, track.album, track.coverArt, this.playlistId, track.trackId, track.folderName, track.size));
        }
        TrackActionsKt.getGenreDao(this.activity).insertAll(rows);
        return Unit.INSTANCE;
    }
}
