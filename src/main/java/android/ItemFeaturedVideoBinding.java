/*
 * Stores the row's root and three child views exactly as they are passed in; no lookup or null
 * check happens here, so callers must supply every view.
 */
package android;

import android.view.View;

/**
 * The views of item_featured_video, one category's row.
 */
public final class ItemFeaturedVideoBinding {
    public final View root;
    public final View recyclerView;
    public final View txtCategory;
    public final View txtSeeAll;

    public ItemFeaturedVideoBinding(View root, View recyclerView, View txtCategory, View txtSeeAll) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.txtCategory = txtCategory;
        this.txtSeeAll = txtSeeAll;
    }
}
