package android;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The music add-to-playlist sheet (layout bsd_add_to_playlist): the favourites row, the
 * new-playlist row (both item_playlist rows) and the list of the user's playlists.
 */
public final class AddToPlaylistBinding {
    public final LinearLayout root;
    public final PlaylistBinding favouriteItem;
    public final PlaylistBinding newPlaylistItem;
    public final RecyclerView playlists;

    public AddToPlaylistBinding(LinearLayout root, PlaylistBinding favouriteItem, PlaylistBinding newPlaylistItem, RecyclerView playlists) {
        this.root = root;
        this.favouriteItem = favouriteItem;
        this.newPlaylistItem = newPlaylistItem;
        this.playlists = playlists;
    }
}
