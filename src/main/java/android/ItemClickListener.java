package android;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lornerex.music.TracksActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * A music playlist's row. While the action mode is on, a click toggles the row's selection (the
 * three built-in playlists stay unselectable, as PlaylistLongClickListener keeps them); otherwise
 * the playlist's tracks open in TracksActivity, which reads the playlist as JSON in its "playlist"
 * extra.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final Playlist playlist;
    public final PlaylistsAdapter adapter;

    public ItemClickListener(int position, Playlist playlist, PlaylistsAdapter adapter) {
        this.position = position;
        this.playlist = playlist;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        PlaylistsAdapter playlistsAdapter = this.adapter;
        if (playlistsAdapter.actionMode != null) {
            if (!Intrinsics.areEqual(playlist.title, "Favourite") && !Intrinsics.areEqual(playlist.title, "Recently Played") && !Intrinsics.areEqual(playlist.title, "My Top Tracks")) {
                playlistsAdapter.toggleSelection(this.position);
            }
            return;
        }
        Intent intent = new Intent(playlistsAdapter.activity, TracksActivity.class);
        intent.putExtra("playlist", new Gson().toJson(this.playlist));
        playlistsAdapter.activity.startActivity(intent);
    }
}
