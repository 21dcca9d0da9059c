/*
 * ViewHolder whose item view is the FrameLayout held in binding.value; it also keeps the owning
 * adapter and the binding for later use.
 */
package android;

import android.widget.FrameLayout;

public final class BannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FeaturedVideoAdapter owner;
    public final RootBinding binding;

    public BannerViewHolder(FeaturedVideoAdapter owner, RootBinding binding) {
        super((FrameLayout) binding.value);
        this.owner = owner;
        this.binding = binding;
    }
}
