/*
 * Wraps another pager adapter and mirrors page positions whenever pager.B() returns true, so
 * position i maps to count - i - 1 in the wrapped adapter. Calls that carry a position are
 * translated before being forwarded, and all others pass straight to the delegate. Observer
 * registration is forwarded as well, so observers added through this wrapper are held by the
 * delegate. notifyDataSetChanged forwards too, and notifyDataSetChangedDirect is the only path to
 * the base class's own notification.
 */
package android;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class RtlPagerAdapter extends BasePagerAdapter {

    /**
     * The wrapped adapter. It holds the data, the observers and the saved state, and every call
     * ends up here.
     */
    public final BasePagerAdapter delegate;
    public final RtlViewPager pager;

    /**
     * Registers a PagerDataObserver on the delegate as soon as the wrapper is built.
     */
    public RtlPagerAdapter(RtlViewPager viewPager, BasePagerAdapter adapter) {
        super();
        this.pager = viewPager;
        this.delegate = adapter;
        adapter.registerDataSetObserver(new PagerDataObserver(this));
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        RtlViewPager viewPager = pager;
        int RTL = RtlViewPager.h0;
        // Mirrors the position when pager.B() is true: with 5 pages, 0 becomes 4 and 4 becomes 0.
        // getCount is read on each call, so the mirror follows the delegate's current size.
        if (viewPager.B()) {
            i = this.delegate.getCount() - i - 1;
        }
        delegate.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final void finishUpdate(View view) {
        delegate.finishUpdate(view);
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        delegate.finishUpdate(viewGroup);
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final int getItemPosition(Object obj) {
        int e = this.delegate.getItemPosition(obj);
        RtlViewPager viewPager = pager;
        int RTL = RtlViewPager.h0;
        if (!viewPager.B()) {
            return e;
        }
        // Results of -1 and -2 are not mirrored and both return -2. Any other result is mirrored;
        // for example 1 with 5 pages gives 3.
        return e != -1 && e != -2 ? (this.delegate.getCount() - e) - 1 : -2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        int RTL = RtlViewPager.h0;
        // Titles and page widths are both looked up at the mirrored position.
        if (pager.B()) {
            i = this.delegate.getCount() - i - 1;
        }
        return this.delegate.getPageTitle(i);
    }

    @Override
    public final float getPageWidth(int i) {
        int RTL = RtlViewPager.h0;
        if (pager.B()) {
            i = this.delegate.getCount() - i - 1;
        }
        return this.delegate.getPageWidth(i);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        RtlViewPager viewPager = pager;
        int RTL = RtlViewPager.h0;
        if (viewPager.B()) {
            i = this.delegate.getCount() - i - 1;
        }
        return this.delegate.instantiateItem(viewGroup, i);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return delegate.isViewFromObject(view, obj);
    }

    @Override
    public final void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
    }

    // Notifies this adapter's own observers, bypassing the wrapped adapter
    public final void notifyDataSetChangedDirect() {
        super.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Held by the delegate rather than by this wrapper's base class.
        delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // State is saved and restored by the delegate with no position mapping.
        this.delegate.restoreState(parcelable, classLoader);
    }

    @Override
    public final Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public final void setPrimaryItem(View view, int i, Object obj) {
        int RTL = RtlViewPager.h0;
        // Both setPrimaryItem overloads mirror the position the same way instantiateItem does.
        if (pager.B()) {
            i = this.delegate.getCount() - i - 1;
        }
        delegate.setPrimaryItem(view, i, obj);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        int RTL = RtlViewPager.h0;
        if (pager.B()) {
            i = this.delegate.getCount() - i - 1;
        }
        this.delegate.setPrimaryItem(viewGroup, i, obj);
    }

    @Override
    public final void startUpdate(View view) {
        delegate.startUpdate(view);
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        delegate.startUpdate(viewGroup);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        delegate.unregisterDataSetObserver(dataSetObserver);
    }
}
