/*
 * Wraps an album row binding so the adapter reaches its views through the holder, with the card
 * root cast to View as itemView.
 */
package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ArtistTracksAdapter's holder of an item_album row.
 */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public AlbumViewHolder(AlbumItemBinding binding) {
        super((View) binding.cardRoot);
        this.binding = binding;
    }
}
