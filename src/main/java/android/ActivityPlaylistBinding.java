/*
 * Inflates activity_playlist and resolves its views through ActivityHomeBinding.find in the
 * private constructor, so only inflate creates instances and a built binding has every field set.
 * Several field names differ from their ids, which matters when matching code to the layout.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of activity_playlist, one video playlist's screen: the toolbar (sort, grid), the
 * selection's count, select-all box and remove, the add-videos button, and the list with its progress bar and empty layout.
 */
public final class ActivityPlaylistBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    /**
     * A LinearLayout in this layout although the home layout's view with the same id is a
     * ConstraintLayout; each binding's field type follows its own layout.
     */
    public final LinearLayout clMultipleTitle;
    public final MaterialTextView counter;
    public final MaterialCheckBox selectAll;
    public final LinearLayout llData;
    public final RecyclerView rvVideo;
    public final ProgressBar progressBar;
    public final LinearLayout llEmptyLayout;
    public final MaterialTextView remove;
    public final MaterialButton addVideos;

    private ActivityPlaylistBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = ActivityHomeBinding.find(root, R.id.toolbar);
        this.clMultipleTitle = ActivityHomeBinding.find(root, R.id.clMultipleTitle);
        // counter, selectAll, remove and addVideos read tvSelectedCount, cbMultiple, tvRemove and
        // btnAddVideos; renaming an id in the layout means changing the id here, not the field.
        this.counter = ActivityHomeBinding.find(root, R.id.tvSelectedCount);
        this.selectAll = ActivityHomeBinding.find(root, R.id.cbMultiple);
        this.llData = ActivityHomeBinding.find(root, R.id.llData);
        this.rvVideo = ActivityHomeBinding.find(root, R.id.rvVideo);
        this.progressBar = ActivityHomeBinding.find(root, R.id.progressBar);
        this.llEmptyLayout = ActivityHomeBinding.find(root, R.id.llEmptyLayout);
        this.remove = ActivityHomeBinding.find(root, R.id.tvRemove);
        this.addVideos = ActivityHomeBinding.find(root, R.id.btnAddVideos);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPlaylistBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout, or the cast throws before any lookup.
        View view = inflater.inflate(R.layout.activity_playlist, null, false);
        return new ActivityPlaylistBinding((LinearLayout) view);
    }
}
