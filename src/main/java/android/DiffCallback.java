package android;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lornerex.hotVideo.models.ReelsCategory;

/**
 * Categories are the same row when their names match, and unchanged when equal.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<ReelsCategory> {
    @Override
    public final boolean areItemsTheSame(@NonNull ReelsCategory oldItem, @NonNull ReelsCategory newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull ReelsCategory oldItem, @NonNull ReelsCategory newItem) {
        return oldItem.equals(newItem);
    }
}
