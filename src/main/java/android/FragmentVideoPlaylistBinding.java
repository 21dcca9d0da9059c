package android;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_video_playlist, the home screen's page of video playlists: the progress bar
 * (primaryView) and the playlists' list (secondaryView).
 */
public final class FragmentVideoPlaylistBinding {
    public final FrameLayout root;
    public final ProgressBar primaryView;
    public final RecyclerView secondaryView;

    public FragmentVideoPlaylistBinding(FrameLayout root, ProgressBar primaryView, RecyclerView secondaryView) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
