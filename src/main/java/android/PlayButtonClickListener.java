package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A music playlist row's play button: the playlist's tracks go to the queue (PlaylistTrackLoader
 * mode 0, off the main thread).
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final PlaylistsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final Playlist playlist;

    public PlayButtonClickListener(PlaylistsAdapter adapter, RecyclerView.ViewHolder holder, int position, Playlist playlist) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.playlist = playlist;
    }

    @Override
    public final void onClick(View view) {
        DefaultFlags.dispatch(new PlaylistTrackLoader(0, this.playlist, this.adapter));
    }
}
