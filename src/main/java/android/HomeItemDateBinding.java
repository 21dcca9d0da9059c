/*
 * Inflates the date header layout, whose root is itself the text view, and exposes that one view
 * under two names.
 */
package android;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * Binding of home_item_date, the date header row of the video lists.
 */
public final class HomeItemDateBinding {
    public final MaterialTextView root;
    public final MaterialTextView dateTextView;

    /**
     * root and dateTextView are the same object because the layout is a single MaterialTextView.
     */
    private HomeItemDateBinding(MaterialTextView root) {
        this.root = root;
        this.dateTextView = root;
    }

    public MaterialTextView getRoot() {
        return root;
    }

    /**
     * The view is inflated detached, taking layout params from parent, and added only when
     * attachToParent is true. The cast requires home_item_date's root to be a MaterialTextView.
     */
    public static HomeItemDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        MaterialTextView view = (MaterialTextView) inflater.inflate(R.layout.home_item_date, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new HomeItemDateBinding(view);
    }
}
