package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One reel's card: its thumbnail and title. A tap hands the reel and its position to the
 * adapter's clickListener.
 */
public final class ReelsViewHolder extends RecyclerView.ViewHolder {
    public final View thumbnail;
    public final View title;

    public ReelsViewHolder(ReelsAdapter adapter, View root) {
        super(root);
        this.thumbnail = ViewFinder.findRequiredView(com.ixvivia.R.id.ivThumbnail, root);
        this.title = ViewFinder.findRequiredView(com.ixvivia.R.id.txtTitle, root);
        // The position is -1 while the holder is unbound or its item is being removed, and that
        // click is ignored.
        root.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            if (position != -1) {
                adapter.clickListener.onItemClick(adapter.itemAt(position), Integer.valueOf(position));
            }
        });
    }
}
