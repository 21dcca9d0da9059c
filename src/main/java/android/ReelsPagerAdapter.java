/*
 * Builds the reel pager's pages from the reel list the PagerFragment's view model holds, one
 * detail fragment per reel, each reading its reel from its arguments.
 */
package android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.hotVideo.ui.pager.host.PagerFragment;

import java.util.List;

/**
 * One VideoDetailFragment a page, each given its reel as the argument "ReelsVideo".
 */
public final class ReelsPagerAdapter extends FragmentStateAdapter {
    public List reels;

    public ReelsPagerAdapter(PagerFragment fragment) {
        super(fragment);
        // The flow's current value is read once at construction. Reels emitted later are not seen
        // unless reels is replaced.
        this.reels = (List) fragment.getViewModel().videosFlow.getValue();
    }

    @Override
    public final int getItemCount() {
        return this.reels.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle arguments = new Bundle();
        // Arguments outlive the fragment, so a page rebuilt after a configuration change still
        // finds its reel under this key.
        arguments.putParcelable("ReelsVideo", (ReelsVideo) this.reels.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
