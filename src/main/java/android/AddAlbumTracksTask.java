package android;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The albums tab's counterpart of AddTracksTask: mode 0 after the selected albums' tracks were
 * added to a playlist, any other mode after they were added to the queue.
 */
public final class AddAlbumTracksTask implements ValueProvider {
    public final TrackListAdapter adapter;
    public final int mode;

    public AddAlbumTracksTask(TrackListAdapter albumsAdapter, int mode) {
        this.mode = mode;
        this.adapter = albumsAdapter;
    }

    @Override
    public final Object getValue() {
        TrackListAdapter albumsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(albumsAdapter, "");
        if (this.mode == 0) {
            albumsAdapter.notifyDataSetChanged();
        }
        int added = this.mode == 0 ? com.ixvivia.R.string.tracks_added_playlist : com.ixvivia.R.string.tracks_added_queue;
        String string = albumsAdapter.activity.getString(com.ixvivia.R.string.successfully, albumsAdapter.activity.getString(added));
        ToastUtils.show(albumsAdapter.activity, string, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
