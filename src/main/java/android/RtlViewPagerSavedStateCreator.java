/*
 * Parcelable creator that rebuilds RtlViewPager.SavedState from a parcel, passes the class loader
 * through when one is supplied, and makes typed arrays for the framework.
 */
package android;

import android.os.Parcel;
import android.os.Parcelable;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class RtlViewPagerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final PagerHolder pager;

    public RtlViewPagerSavedStateCreator(com.duolingo.open.rtlviewpager.a pager) {
        this.pager = pager;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ((com.duolingo.open.rtlviewpager.a) this.pager).getClass();
        // This overload receives no class loader, so null goes to the SavedState constructor.
        return new RtlViewPager.SavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        ((com.duolingo.open.rtlviewpager.a) this.pager).getClass();
        // Returns an array of i empty slots for the framework to fill.
        return new RtlViewPager.SavedState[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        ((com.duolingo.open.rtlviewpager.a) this.pager).getClass();
        return new RtlViewPager.SavedState(parcel, classLoader);
    }
}
