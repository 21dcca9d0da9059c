/*
 * Lists reels as cards of a thumbnail and a title. ListAdapter diffs each new list against the old
 * one, so only the changed cards rebind. Each card's holder sends taps to clickListener, which the
 * adapter exposes so holders can reach it.
 */
package android;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.lornerex.hotVideo.models.ReelsVideo;

/**
 * Reels as cards of thumbnail and title; a tapped card goes to clickListener.
 */
public final class ReelsAdapter extends ListAdapter<ReelsVideo, ReelsViewHolder> {
    public final ReelPairHandler clickListener;

    public ReelsAdapter(ReelPairHandler clickListener) {
        // Two reels count as the same card when their video paths are equal. That card is redrawn
        // only when equals reports that its fields changed.
        super(new DiffUtil.ItemCallback<ReelsVideo>() {
            @Override
            public boolean areItemsTheSame(@NonNull ReelsVideo oldItem, @NonNull ReelsVideo newItem) {
                return oldItem.getVideoPath().equals(newItem.getVideoPath());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ReelsVideo oldItem, @NonNull ReelsVideo newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.clickListener = clickListener;
    }

    /**
     * Exposes the protected getItem so code outside the adapter can look up a reel by its
     * position.
     */
    public final ReelsVideo itemAt(int position) {
        return getItem(position);
    }

    @NonNull
    @Override
    public final ReelsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated with the parent's layout params but not attached; RecyclerView
        // attaches it itself.
        return new ReelsViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(com.ixvivia.R.layout.item_reel, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ReelsViewHolder holder, int position) {
        ReelsVideo reel = getItem(position);
        ((AppCompatTextView) holder.title).setText(reel.getTitle());
        // The Glide load is tied to the card's view, and card_shadow shows until the thumbnail
        // arrives. Rebinding a recycled card starts a new request into the same image.
        Glide.with(holder.itemView).load(reel.getThumbnail()).placeholder(com.ixvivia.R.drawable.card_shadow).into((ImageFilterView) holder.thumbnail);
    }
}
