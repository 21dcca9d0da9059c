package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the gallery's folder grid or file list.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public PostViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
