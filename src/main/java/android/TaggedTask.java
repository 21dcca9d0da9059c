package android;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The add-to-playlist sheet's loads, run off the main thread (TaggedRunnable kind 16). Kind 2
 * counts the favourites into the favourites row; kind 3 reads the user's playlists into the
 * sheet's list.
 */
public final class TaggedTask implements ValueProvider {
    public final Activity activity;
    public final int kind;
    public final Object target;

    public TaggedTask(Activity activity, int kind, Object target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getValue() {
        if (this.kind == 2) {
            AddToPlaylistBinding binding = (AddToPlaylistBinding) this.target;
            int count = 0;
            Cursor cursor = TrackActionsKt.getDatabase(this.activity).query("SELECT COUNT(*) FROM playedtracks WHERE is_fav = ?", new Object[]{1});
            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
            String tracks = this.activity.getResources().getQuantityString(com.ixvivia.R.plurals.tracks_plural, count, count);
            this.activity.runOnUiThread(() -> binding.favouriteItem.titleView.setText(tracks));
        } else {
            PlaylistsListAdapter adapter = (PlaylistsListAdapter) this.target;
            ArrayList playlists = TrackActionsKt.getPlaylistDao(this.activity).getAll();
            this.activity.runOnUiThread(() -> adapter.setItems(playlists));
        }
        return Unit.INSTANCE;
    }
}
