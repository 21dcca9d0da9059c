package android;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The add-to-playlist sheet's taps (TaggedRunnable kind 16): a playlist of the list adds the
 * tracks to it; the new-playlist row (NEW_PLAYLIST) asks for a name and adds them to the new
 * playlist; the favourites row (FAVOURITES) marks them favourites in the played tracks. The sheet
 * closes and the callback runs on the main thread once the tracks are stored.
 */
public final class PlaylistSelectListener implements View.OnClickListener {
    public static final int NEW_PLAYLIST = 1;
    public static final int FAVOURITES = 2;

    public final int kind;
    public final Activity activity;
    public final List tracks;
    public final Dialog dialog;
    public final ValueProvider callback;

    public PlaylistSelectListener(Activity activity, List tracks, Dialog dialog, ValueProvider callback) {
        this(0, activity, tracks, dialog, callback);
    }

    public PlaylistSelectListener(int kind, Activity activity, List tracks, Dialog dialog, ValueProvider callback) {
        this.kind = kind;
        this.activity = activity;
        this.tracks = tracks;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == NEW_PLAYLIST) {
            this.dialog.dismiss();
            new PlaylistActionDialog(this.activity, null, id -> {
                store(new TrackInsertAction(this.tracks, this.activity, ((Number) id).intValue()));
                return Unit.INSTANCE;
            });
        } else if (this.kind == FAVOURITES) {
            this.dialog.dismiss();
            store(this::addFavourites);
        }
    }

    /** A playlist of the list was tapped. */
    public final void select(int playlistId) {
        this.dialog.dismiss();
        store(new TrackInsertAction(this.tracks, this.activity, playlistId));
    }

    private void store(ValueProvider write) {
        DefaultFlags.dispatch(() -> {
            write.getValue();
            this.activity.runOnUiThread(this.callback::getValue);
            return Unit.INSTANCE;
        });
    }

    /** Each track not yet a favourite goes into the played tracks with is_fav = 1. */
    private Object addFavourites() {
        CacheIndexStore dao = TrackActionsKt.getTrackDao(this.activity);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (Object item : this.tracks) {
            Track track = (Track) item;
            if (dao.findById(track.mediaStoreId) == null) {
                dao.insert(new PlayedTrack(0, track.mediaStoreId, track.title, track.artist, track.path, track.duration, track.album, track.coverArt, track.playlistId, track.trackId, 1, date, track.folderName));
            }
        }
        return Unit.INSTANCE;
    }
}
