/*
 * Parcelable creator that rebuilds a FileResponse from a parcel and makes FileResponse arrays of a
 * given length.
 */
package android;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2core.server.FileResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FileResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        String text;
        String text2;
        // Reads three ints, two longs and two strings in that order, which must match the order in
        // which they were written; a null string becomes empty.
        return new FileResponse(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), (text = parcel.readString()) != null ? text : "", (text2 = parcel.readString()) != null ? text2 : "");
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileResponse[i];
    }
}
