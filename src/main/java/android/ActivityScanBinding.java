/*
 * Inflates activity_scan and resolves its toolbar, folder-count text and both buttons in the
 * private constructor through ActivityHomeBinding.find, so inflate is the only way to get a
 * binding and a missing id fails at once with its resource name.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of activity_scan, the music scan screen: the chosen folders' count and its two buttons.
 */
public final class ActivityScanBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final MaterialTextView tvFolders;
    public final MaterialButton btnSelectFolders;
    public final MaterialButton btnScan;

    /**
     * Lookups follow field order; the first absent id throws and stops the rest.
     */
    private ActivityScanBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = ActivityHomeBinding.find(root, R.id.toolbar);
        this.tvFolders = ActivityHomeBinding.find(root, R.id.tvFolders);
        this.btnSelectFolders = ActivityHomeBinding.find(root, R.id.btnSelectFolders);
        this.btnScan = ActivityHomeBinding.find(root, R.id.btnScan);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the cast to LinearLayout fails if the layout root changes
        // type.
        View view = inflater.inflate(R.layout.activity_scan, null, false);
        return new ActivityScanBinding((LinearLayout) view);
    }
}
