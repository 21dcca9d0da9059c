/*
 * RecyclerView view holder that keeps a binding object and uses its root, cast to
 * ConstraintLayout, as the item view.
 */
package android;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AppFiles binding;

    public ItemViewHolder2(AppFiles appFiles) {
        super((ConstraintLayout) appFiles.root);
        this.binding = appFiles;
    }
}
