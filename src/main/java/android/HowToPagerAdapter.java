/*
 * Feeds a ViewPager one page per entry in TITLES. instantiateItem inflates item_how_to, sets its
 * text and adds it to the container, and destroyItem removes it again. The page view itself serves
 * as the key object.
 */
package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.textview.MaterialTextView;

/** The how-to screen's pages, one title each. */
public final class HowToPagerAdapter extends PagerAdapter {
    /**
     * The page count follows this array, so adding a title adds a page.
     */
    public static final int[] TITLES = {
            com.ixvivia.R.string.how_to_title_1,
            com.ixvivia.R.string.how_to_title_2,
            com.ixvivia.R.string.how_to_title_3,
    };
    public final Context context;

    public HowToPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return TITLES.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(com.ixvivia.R.layout.item_how_to, container, false);
        ((MaterialTextView) page.findViewById(com.ixvivia.R.id.tvHowTo)).setText(TITLES[position]);
        // The page has to be added to container here, since it was inflated with attachToRoot
        // false.
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
