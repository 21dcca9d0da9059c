package android;

import android.view.View;

/**
 * The views of fragment_pager that PagerFragment binds: the back button, the download button, the
 * banner's frame and the pager.
 */
public final class FragmentPagerBinding {
    public View btnBack;
    public View btnDownload;
    public View flBanner1;
    public View viewPager;
}
