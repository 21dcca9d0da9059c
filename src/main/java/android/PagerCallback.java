/*
 * Makes the title of the page shown bold and the other normal as TrackActivity's pager settles on
 * a page. Only onPageSelected acts; both scroll callbacks are empty.
 */
package android;

import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.lornerex.music.TrackActivity;

/**
 * TrackActivity's pages (kind 6): the title of the page shown is bold, the other one normal.
 */
public final class PagerCallback implements ViewPager.OnPageChangeListener {
    public final TrackActivity activity;
    public final int kind;

    public PagerCallback(TrackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Position 0 bolds fragmentsTitle1; any other position bolds fragmentsTitle2, so position 1
     * gives title 1 normal and title 2 bold.
     */
    @Override
    public final void onPageSelected(int position) {
        // The binding is fetched anew on each selection.
        TrackActivityBinding binding = this.activity.getBinding();
        ((MaterialTextView) binding.fragmentsTitle1).setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        ((MaterialTextView) binding.fragmentsTitle2).setTypeface(null, position == 0 ? Typeface.NORMAL : Typeface.BOLD);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
