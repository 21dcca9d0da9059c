package android;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One cell of ArtworkAdapter: the item view is the artwork image itself.
 */
public final class ArtworkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ArtworkViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
