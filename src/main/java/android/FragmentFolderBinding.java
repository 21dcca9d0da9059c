package android;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_folder, the page of video folders: the folder list, its progress bar and
 * the layout shown when there is no folder.
 */
public final class FragmentFolderBinding {
    public final FrameLayout root;
    public final LinearLayout llEmptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvVideo;

    public FragmentFolderBinding(FrameLayout root, LinearLayout llEmptyLayout, ProgressBar progressBar, RecyclerView rvVideo) {
        this.root = root;
        this.llEmptyLayout = llEmptyLayout;
        this.progressBar = progressBar;
        this.rvVideo = rvVideo;
    }
}
