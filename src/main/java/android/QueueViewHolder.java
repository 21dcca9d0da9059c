/*
 * Wraps a QueueItemBinding so the adapter reaches a row's views through binding, with its root as
 * itemView.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * QueueAdapter's holder of a queue row.
 */
public final class QueueViewHolder extends RecyclerView.ViewHolder {
    public final QueueItemBinding binding;

    public QueueViewHolder(QueueItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
