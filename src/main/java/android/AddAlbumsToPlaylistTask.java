package android;

import java.util.List;

import kotlin.Unit;

/**
 * Collects the tracks of the selected albums off the main thread, then lets the user pick the
 * playlist they go to; AddAlbumTracksTask (mode 0) reports the result.
 */
public final class AddAlbumsToPlaylistTask implements ValueProvider {
    public final TrackListAdapter adapter;
    public final List<SortPreferences> selectedAlbums;

    public AddAlbumsToPlaylistTask(TrackListAdapter albumsAdapter, List<SortPreferences> selectedAlbums) {
        this.adapter = albumsAdapter;
        this.selectedAlbums = selectedAlbums;
    }

    @Override
    public final Object getValue() {
        TrackListAdapter albumsAdapter = this.adapter;
        TrackActionsKt.postOnUi(albumsAdapter.activity, albumsAdapter.collectTracks(this.selectedAlbums), new AddAlbumTracksTask(albumsAdapter, 0));
        return Unit.INSTANCE;
    }
}
