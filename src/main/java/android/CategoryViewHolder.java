package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One category's row; its "see all" button hands the category to the adapter's itemViewBinder.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final FeaturedVideoAdapter owner;
    public final ItemFeaturedVideoBinding binding;

    public CategoryViewHolder(FeaturedVideoAdapter owner, ItemFeaturedVideoBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        binding.txtSeeAll.setOnClickListener(new ActionClickListener4(this, 0, owner));
    }
}
