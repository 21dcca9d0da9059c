/*
 * Adapts a view binding for a RecyclerView list: the binding's root view, cast to
 * ConstraintLayout, becomes the item view, and any tap on the row goes to the given callback
 * through ActionClickListener4.
 */
package android;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final HttpCallHolder binding;

    public ClickableViewHolder(ItemClickCallback clickListener, HttpCallHolder binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.itemView.setOnClickListener(new ActionClickListener4(this, 2, clickListener));
    }
}
