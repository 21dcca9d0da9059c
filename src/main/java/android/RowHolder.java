package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the audio gallery's list.
 */
public final class RowHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public RowHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
