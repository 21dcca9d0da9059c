/*
 * Supplies a two-page pager: position 0 gets a new download-complete fragment and every other
 * position a download-running fragment. Each createFragment call builds a fresh instance, and the
 * FragmentStateAdapter base manages them.
 */
package android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new DownloadCompleteFragment();
        } else {
            return new DownloadRunningFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return  2;
    }

}
