package android;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The music add-to-playlist sheet (layout bsd_add_to_playlist), whose favourites row DispatchTask2
 * kind 2 counts.
 */
public final class AddToPlaylistBinding {
    public final PlaylistBinding favouriteItem;

    public AddToPlaylistBinding(LinearLayout linearLayout, PlaylistBinding playlistBinding, PlaylistBinding playlistBinding2, RecyclerView recyclerView) {
        // Only the first binding is kept; the other arguments are ignored.
        this.favouriteItem = playlistBinding;
    }
}
