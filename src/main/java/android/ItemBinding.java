/*
 * Inflates item_gallery detached from its parent and collects the row's name text and check box,
 * found by id under the row's root.
 */
package android;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

/**
 * The views of one gallery row (item_gallery): its name and its check box.
 */
public final class ItemBinding {
    public final LinearLayout root;
    /**
     * These fields are typed Object, so callers must cast to MaterialTextView or MaterialCheckBox
     * before using view methods.
     */
    public final Object tvName;
    public final Object checkBox;

    public ItemBinding(LinearLayout root, MaterialTextView tvName, MaterialCheckBox checkBox) {
        this.root = root;
        this.tvName = tvName;
        this.checkBox = checkBox;
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) layoutInflater.inflate(R.layout.item_gallery, parent, false);
        // findViewById returns null for an id missing from the layout, and each cast requires the
        // found view to be of the named type.
        return new ItemBinding(root, (MaterialTextView) root.findViewById(R.id.tvName), (MaterialCheckBox) root.findViewById(R.id.checkBox));
    }
}
