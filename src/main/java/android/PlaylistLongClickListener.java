/*
 * Turns a long press on a playlist row into a start or extension of the adapter's multi-selection,
 * except for three built-in playlists.
 */
package android;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistLongClickListener implements View.OnLongClickListener {
    public final Playlist playlist;
    public final PlaylistsAdapter adapter;
    public final int position;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Playlist playlist = this.playlist;
        Intrinsics.checkNotNullParameter(playlist, "$playlist");
        PlaylistsAdapter playlistsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(playlistsAdapter, "this$0");
        // Titles are matched exactly, so these three fixed lists can never be selected, yet the
        // press is still consumed.
        if (!Intrinsics.areEqual(playlist.title, "Favourite") && !Intrinsics.areEqual(playlist.title, "Recently Played") && !Intrinsics.areEqual(playlist.title, "My Top Tracks")) {
            // Only the first long press clears any leftover selection and opens action mode; while
            // it is open, presses just toggle the row at position.
            if (playlistsAdapter.actionMode == null) {
                playlistsAdapter.selectedIds.clear();
                playlistsAdapter.actionMode = playlistsAdapter.activity.startActionMode(playlistsAdapter.actionCallback);
            }
            playlistsAdapter.toggleSelection(position);
        }
        return true;
    }

    public PlaylistLongClickListener(int i, Playlist playlist, PlaylistsAdapter playlistsAdapter) {
        this.playlist = playlist;
        this.adapter = playlistsAdapter;
        this.position = i;
    }
}
