package android;

public final class TabPagerAdapter extends BasePagerAdapter {

    public TabPagerAdapter(androidx.fragment.app.z fragmentManager, AppLifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final androidx.fragment.app.n createFragment(int position) {
        // Position 0 gets the completed list; any other position gets the running list.
        if (position == 0) {
            return new DownloadCompleteFragment();
        } else {
            return new DownloadRunningFragment();
        }
    }

    @Override
    public final int getItemCount() {
        // Must match the two positions handled by createFragment.
        return  2;
    }

}
