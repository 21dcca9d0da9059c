/*
 * Rebuilds the time picker's saved state from a parcel by reading hours, minutes and seconds as
 * three ints in that order, which must match the order they were written.
 */
package com.lornerex.music.extra.scrollhmspicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ScrollHmsPicker.SavedState state = new ScrollHmsPicker.SavedState(parcel);
        if (parcel != null) {
            state.hours = parcel.readInt();
            state.minutes = parcel.readInt();
            state.seconds = parcel.readInt();
        }
        return state;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScrollHmsPicker.SavedState[i];
    }
}
