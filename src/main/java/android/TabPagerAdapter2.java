/*
 * Feeds a fragment pager three fixed pages: position 0 shows firstFragment, 1 shows secondFragment
 * and any other position shows thirdFragment. The constructor sets none of the public fields, so
 * callers must assign them and titles before the pager asks for pages.
 */
package android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class TabPagerAdapter2 extends FragmentPagerAdapter {
    public VideoGridFragment firstFragment;
    public VideoFolderFragment2 secondFragment;
    public VideoPlaylistFragment thirdFragment;
    public List titles;

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // titles needs at least three entries, one per page.
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        if (i != 0) {
            if (i != 1) {
                return this.thirdFragment;
            }
            return this.secondFragment;
        }
        return this.firstFragment;
    }

    public TabPagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
