package android;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lornerex.hotVideo.ui.pager.host.PagerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pager's buttons: 0 goes back, 1 downloads the reel on screen.
 */
public final class PagerButtonListener implements View.OnClickListener {
    public final PagerFragment fragment;
    public final int action;

    public PagerButtonListener(PagerFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            downloadShownReel(this.fragment, view);
        }
    }

    /**
     * The page's fragment downloads its reel as its own download click does. The pager's adapter
     * tags each page's fragment "f" and the page's id, which is its position.
     */
    public static void downloadShownReel(PagerFragment fragment, View view) {
        Intrinsics.checkNotNull(fragment.binding);
        int page = ((ViewPager2) fragment.binding.viewPager).getCurrentItem();
        Fragment shown = fragment.getChildFragmentManager().findFragmentByTag("f" + page);
        if (shown instanceof VideoDetailFragment) {
            new VideoActionClickListener((VideoDetailFragment) shown, 1).onClick(view);
        }
    }
}
