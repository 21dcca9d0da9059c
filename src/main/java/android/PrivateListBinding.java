package android;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_private_video and fragment_private_music: the list of the locker's files,
 * the progress bar shown while it is read, and the layout shown when it is empty.
 */
public final class PrivateListBinding {
    public final FrameLayout root;
    public final LinearLayout llEmptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvVideo;

    public PrivateListBinding(FrameLayout root, LinearLayout llEmptyLayout, ProgressBar progressBar, RecyclerView rvVideo) {
        this.root = root;
        this.llEmptyLayout = llEmptyLayout;
        this.progressBar = progressBar;
        this.rvVideo = rvVideo;
    }
}
