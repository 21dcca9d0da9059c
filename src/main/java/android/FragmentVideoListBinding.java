package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;

/**
 * Binding of fragment_video, a list of videos: the list, its progress bar and the layout shown
 * when there is no video.
 */
public final class FragmentVideoListBinding {
    public final FrameLayout root;
    public final LinearLayout llEmptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvVideo;

    private FragmentVideoListBinding(FrameLayout root) {
        this.root = root;
        this.llEmptyLayout = ActivityHomeBinding.find(root, R.id.llEmptyLayout);
        this.progressBar = ActivityHomeBinding.find(root, R.id.progressBar);
        this.rvVideo = ActivityHomeBinding.find(root, R.id.rvVideo);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; the root is not added to it.
        View view = inflater.inflate(R.layout.fragment_video, parent, false);
        return new FragmentVideoListBinding((FrameLayout) view);
    }
}
