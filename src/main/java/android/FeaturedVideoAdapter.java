/*
 * RecyclerView list adapter that shows one row per ReelsCategory. A category named NativeAd is
 * drawn as an ad slot, and every other category is drawn as a titled list of its reels.
 * getItemViewType picks view type 1 or 0, and onCreateViewHolder inflates the matching layout and
 * looks up its child views. onBindViewHolder then fills the holder: an ad holder is shown or
 * hidden and loaded from nativeAdState, and a category holder gets its title and a new
 * ReelsAdapter fed with the category's reels.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedVideoAdapter extends ListAdapter {
    public final ItemBinderDispatcher categoryViewBinder;
    public final ReelPairHandler itemViewBinder;
    /**
     * When this is null, ad rows are bound invisible and no ad is loaded. When it is set, it is
     * handed to loadNativeAdView on every ad-row bind.
     */
    public ItemInfo nativeAdState;

    public FeaturedVideoAdapter(ReelPairHandler itemViewBinder, ItemBinderDispatcher categoryViewBinder, Lifecycle hostCallback) {
        // DiffCallback decides which items count as the same and which have changed when a new
        // list is submitted, so row updates follow its rules.
        super(new DiffCallback());
        this.itemViewBinder = itemViewBinder;
        this.categoryViewBinder = categoryViewBinder;
    }

    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        ReelsCategory reelsCategory = (ReelsCategory) getItem(position);
        // Throws if the list holds null at this position, before the name is read.
        Intrinsics.checkNotNull(reelsCategory);
        // Only an exact name match counts: "NativeAd" gives type 1, the ad layout, while a name
        // such as "Trending" or "nativead" gives type 0, a category row.
        return Intrinsics.areEqual(reelsCategory.getName(), "NativeAd") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            RootBinding rootBinding = bannerViewHolder.binding;
            FrameLayout root = (FrameLayout) rootBinding.value;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // INVISIBLE rather than GONE keeps the ad row's space in the layout while no ad state
            // exists.
            root.setVisibility(bannerViewHolder.owner.nativeAdState != null ? View.VISIBLE : View.INVISIBLE);
            ItemInfo itemInfo = bannerViewHolder.owner.nativeAdState;
            if (itemInfo != null) {
                FrameLayout root2 = (FrameLayout) rootBinding.value;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                // The ad view is loaded into the row's root FrameLayout under the placement label
                // HotFragment_Native.
                CompatHelper.loadNativeAdView(root2, itemInfo, "HotFragment_Native");
                return;
            }
            return;
        }
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            ReelsCategory reelsCategory = (ReelsCategory) item;
            ItemFeaturedVideoBinding binding = categoryViewHolder.binding;
            ((AppCompatTextView) binding.txtCategory).setText(reelsCategory.getName());
            // A new inner adapter is built on every bind, and its click handler captures this
            // outer adapter, mode 0 and the bound category. Clicks from a recycled row therefore
            // report the category it currently shows.
            ReelsAdapter reelsAdapter = new ReelsAdapter(new ClickActionHandler(categoryViewHolder.owner, 0, reelsCategory));
            // The reels are submitted before the adapter is attached, so the inner list shows them
            // on its first layout.
            reelsAdapter.submitList(reelsCategory.getReels());
            ((RecyclerView) binding.recyclerView).setAdapter(reelsAdapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 1 comes only from getItemViewType's NativeAd case. Its layout root must be a
        // FrameLayout because RootBinding and the bind path cast it to one.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.ixvivia.R.layout.item_featured_ad, viewGroup, false);
            if (inflate != null) {
                return new BannerViewHolder(this, new RootBinding((FrameLayout) inflate));
            }
            throw new NullPointerException("rootView");
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(com.ixvivia.R.layout.item_featured_video, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception names the first child
        // that was not found. For example, if recyclerView is found but txtCategory is absent, the
        // message names txtCategory.
        int missingId = com.ixvivia.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(com.ixvivia.R.id.recyclerView, inflate2);
        if (recyclerView != null) {
            missingId = com.ixvivia.R.id.txtCategory;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.txtCategory, inflate2);
            if (appCompatTextView != null) {
                missingId = com.ixvivia.R.id.txtSeeAll;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(com.ixvivia.R.id.txtSeeAll, inflate2);
                if (materialButton != null) {
                    // The category layout's root must be a ConstraintLayout, and all three
                    // children must exist before a holder is made.
                    return new CategoryViewHolder(this, new ItemFeaturedVideoBinding((ConstraintLayout) inflate2, recyclerView, appCompatTextView, materialButton));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }
}
