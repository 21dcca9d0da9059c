/*
 * Keeps the row's binding beside the holder, so the row's views can be reached from the holder
 * without looking them up again.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * TrackAdapter's holder of a track row.
 */
public final class TrackItemHolder extends RecyclerView.ViewHolder {
    public final TrackItemBinding binding;

    public TrackItemHolder(TrackItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
