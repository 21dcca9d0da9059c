package android;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_private_locker: the toolbar, the videos and music tabs with their pager,
 * and the multiple-selection title and menu that MultiDelegate shows while items are selected.
 */
public final class PrivateLockerBinding {
    public final Object root;
    public final Object toolbar;
    public final Object tabLayout;
    public final Object viewPager;
    public final Object clMultipleTitle;
    public final Object flowMultipleMenu;

    public PrivateLockerBinding(ConstraintLayout root, MaterialToolbar toolbar, TabLayout tabLayout, ViewPager viewPager,
                                ConstraintLayout clMultipleTitle, Flow flowMultipleMenu) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.clMultipleTitle = clMultipleTitle;
        this.flowMultipleMenu = flowMultipleMenu;
    }
}
