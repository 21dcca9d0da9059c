package android;

import android.view.View;

/**
 * The views of activity_see_all_reels: the root, the native ad's frame, the list and the toolbar.
 */
public final class ActivitySeeAllReelsBinding {
    public final View root;
    public final View flForNativeAd;
    public final View recyclerView;
    public final View toolbar;

    public ActivitySeeAllReelsBinding(View root, View flForNativeAd, View recyclerView, View toolbar) {
        this.root = root;
        this.flForNativeAd = flForNativeAd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
