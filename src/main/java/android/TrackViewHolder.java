/*
 * Holds one track row's binding, uses its root ConstraintLayout as the item view, and routes
 * clicks on that root to a listener built from this holder and the adapter.
 */
package android;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TaggedHolder binding;

    public TrackViewHolder(final TrackAdapter adapter, TaggedHolder taggedHolder) {
        super((ConstraintLayout) taggedHolder.primary);
        this.binding = taggedHolder;
        ConstraintLayout root = (ConstraintLayout) taggedHolder.primary;
        root.setOnClickListener(new ActionClickListener5(this, 7, adapter));
    }
}
