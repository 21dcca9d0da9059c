package android;

import android.widget.FrameLayout;

public final class BannerViewHolder extends androidx.recyclerview.widget.j {
    public final FeaturedVideoAdapter owner;
    public final MultiTypeHolder3 binding;

    public BannerViewHolder(FeaturedVideoAdapter owner, MultiTypeHolder3 binding) {
        // The item view is binding.value, which must be a FrameLayout or the cast throws.
        super((FrameLayout) binding.value);
        this.owner = owner;
        this.binding = binding;
    }
}
