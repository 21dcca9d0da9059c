/*
 * Inflates activity_downloads and resolves its toolbar, data container, video list, progress bar
 * and empty layout once, in the private constructor, so callers can only go through inflate. Each
 * lookup uses ActivityHomeBinding.find, so a missing id fails at inflation time with its resource
 * name rather than later as a null field.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvivia.R;

/**
 * Binding of activity_downloads, the screen of downloaded videos: the list with its progress bar
 * and empty layout.
 */
public final class ActivityDownloadsBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout llData;
    public final RecyclerView rvVideo;
    public final ProgressBar progressBar;
    public final LinearLayout llEmptyLayout;

    /**
     * Lookups run in field order; the first absent id throws and the ones after it are not tried.
     */
    private ActivityDownloadsBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = ActivityHomeBinding.find(root, R.id.toolbar);
        this.llData = ActivityHomeBinding.find(root, R.id.llData);
        this.rvVideo = ActivityHomeBinding.find(root, R.id.rvVideo);
        this.progressBar = ActivityHomeBinding.find(root, R.id.progressBar);
        this.llEmptyLayout = ActivityHomeBinding.find(root, R.id.llEmptyLayout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityDownloadsBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_downloads, null, false);
        return new ActivityDownloadsBinding((LinearLayout) view);
    }
}
