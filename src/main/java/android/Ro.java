package android;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * Hands each newly selected page to onPageSelected.
 */
public final class Ro extends ViewPager2.OnPageChangeCallback {
    public final Function1 onPageSelected;

    public Ro(Function1 onPageSelected) {
        this.onPageSelected = onPageSelected;
    }

    @Override
    public final void onPageSelected(int position) {
        this.onPageSelected.invoke(Integer.valueOf(position));
    }
}
