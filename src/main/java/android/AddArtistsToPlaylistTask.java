package android;

import java.util.List;

import kotlin.Unit;

/**
 * Collects the tracks of the selected artists off the main thread, then lets the user pick the
 * playlist they go to; AddTracksTask (mode 0) reports the result.
 */
public final class AddArtistsToPlaylistTask implements ValueProvider {
    public final ArtistsAdapter adapter;
    public final List<Artist> selectedArtists;

    public AddArtistsToPlaylistTask(ArtistsAdapter artistsAdapter, List<Artist> selectedArtists) {
        this.adapter = artistsAdapter;
        this.selectedArtists = selectedArtists;
    }

    @Override
    public final Object getValue() {
        ArtistsAdapter artistsAdapter = this.adapter;
        TrackActionsKt.postOnUi(artistsAdapter.activity, artistsAdapter.collectTracks(this.selectedArtists), new AddTracksTask(artistsAdapter, 0));
        return Unit.INSTANCE;
    }
}
