/*
 * Inflates the add-to-playlist sheet and resolves its five child views once, in the constructor,
 * so callers reach them as fields after a single inflate call.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvivia.R;

/**
 * Binding of layout_video_add_to_playlist: the sheet that picks a playlist (or makes a new one)
 * for the selected videos.
 */
public final class LayoutVideoAddToPlaylistBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivClose;
    public final MaterialButton btnAddNewPlaylist;
    public final ProgressBar progressBar;
    public final RecyclerView rvAllPlaylist;
    public final FrameLayout flForNativeAd;

    /**
     * Private, so a binding comes only from inflate, which supplies the inflated LinearLayout root
     * passed to every lookup below.
     */
    private LayoutVideoAddToPlaylistBinding(LinearLayout root) {
        this.root = root;
        this.ivClose = ActivityHomeBinding.find(root, R.id.ivClose);
        this.btnAddNewPlaylist = ActivityHomeBinding.find(root, R.id.btnAddNewPlaylist);
        this.progressBar = ActivityHomeBinding.find(root, R.id.progressBar);
        this.rvAllPlaylist = ActivityHomeBinding.find(root, R.id.rvAllPlaylist);
        this.flForNativeAd = ActivityHomeBinding.find(root, R.id.flForNativeAd);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutVideoAddToPlaylistBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller adds getRoot() where it shows the
        // sheet, and the root must be a LinearLayout or the cast below fails.
        View view = inflater.inflate(R.layout.layout_video_add_to_playlist, null, false);
        return new LayoutVideoAddToPlaylistBinding((LinearLayout) view);
    }
}
