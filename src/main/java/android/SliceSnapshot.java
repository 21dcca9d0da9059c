/*
 * Immutable record of a download's slicing state, built either from explicit values or read back
 * from a Parcel. Both constructors wrap the slice list as unmodifiable. The Parcel constructor
 * reads a fixed order: lastModified, three flag bytes, a count with that many int/long pairs,
 * totalSize, a flag byte, startOffset, then three ints.
 */
package android;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SliceSnapshot {
    public final long lastModified;
    public final boolean isSlicing;
    public final boolean isResumable;
    public final boolean isComplete;
    public final List slices;
    public final long totalSize;
    public final boolean isSupportSliced;
    public final long startOffset;
    public final int sliceCount;
    public final int status;
    public final int version;

    public SliceSnapshot(long lastModified, boolean isSlicing, boolean isResumable, boolean isComplete, ArrayList slices, long totalSize, boolean isSupportSliced, long startOffset, int sliceCount, int status, int version) {
        this.lastModified = lastModified;
        this.isSlicing = isSlicing;
        this.isResumable = isResumable;
        this.isComplete = isComplete;
        // Collections.unmodifiableList wraps rather than copies, so later changes to the passed
        // ArrayList still show through slices.
        this.slices = Collections.unmodifiableList(slices);
        this.totalSize = totalSize;
        this.isSupportSliced = isSupportSliced;
        this.startOffset = startOffset;
        this.sliceCount = sliceCount;
        this.status = status;
        this.version = version;
    }

    public SliceSnapshot(Parcel parcel) {
        this.lastModified = parcel.readLong();
        // Each flag is a single byte, and only 1 reads as true; 0, 2 or any other value reads as
        // false.
        this.isSlicing = parcel.readByte() == 1;
        this.isResumable = parcel.readByte() == 1;
        this.isComplete = parcel.readByte() == 1;
        // A negative count makes new ArrayList throw IllegalArgumentException, while zero yields
        // an empty list.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each slice is read as an int then a long, in that order, and stored as a
            // CountedTimestamp.
            arrayList.add(new CountedTimestamp(parcel.readInt(), parcel.readLong()));
        }
        this.slices = Collections.unmodifiableList(arrayList);
        this.totalSize = parcel.readLong();
        this.isSupportSliced = parcel.readByte() == 1;
        this.startOffset = parcel.readLong();
        this.sliceCount = parcel.readInt();
        this.status = parcel.readInt();
        this.version = parcel.readInt();
    }
}
