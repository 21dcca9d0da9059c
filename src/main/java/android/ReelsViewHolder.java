package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One reel's card: its thumbnail and title. A tap hands the reel and its position to the
 * adapter's clickListener (ActionClickListener5's case 7).
 */
public final class ReelsViewHolder extends RecyclerView.ViewHolder {
    public final View thumbnail;
    public final View title;

    public ReelsViewHolder(ReelsAdapter adapter, View root) {
        super(root);
        this.thumbnail = ViewFinder.findRequiredView(com.ixvivia.R.id.ivThumbnail, root);
        this.title = ViewFinder.findRequiredView(com.ixvivia.R.id.txtTitle, root);
        root.setOnClickListener(new ActionClickListener5(this, 7, adapter));
    }
}
