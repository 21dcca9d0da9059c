package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvivia.R;

/**
 * Binding of item_home_root, a video row of the video lists: the same video laid out as a list row
 * (layoutList) and as a grid tile (layoutGrid), one of them shown.
 */
public final class ItemHomeRootBinding {
    public final FrameLayout root;
    public final Row layoutList;
    public final Row layoutGrid;

    /** One of the two included layouts. */
    public static final class Row {
        public final View root;

        Row(View root) {
            this.root = root;
        }
    }

    private ItemHomeRootBinding(FrameLayout root) {
        this.root = root;
        this.layoutList = new Row(ActivityHomeBinding.find(root, R.id.layoutList));
        this.layoutGrid = new Row(ActivityHomeBinding.find(root, R.id.layoutGrid));
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ItemHomeRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_home_root, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemHomeRootBinding((FrameLayout) view);
    }
}
