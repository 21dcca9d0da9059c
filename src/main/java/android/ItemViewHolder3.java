package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one item view of a LayoutAdapter; the adapter's bind callback does the rest. */
public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
