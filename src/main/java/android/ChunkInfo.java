/*
 * Immutable value record describing one chunk: its data, track type, format, extra object,
 * selection flags, start and end times, index and count, compared field by field.
 */
package android;

import java.util.Arrays;

public final class ChunkInfo {
    public final int count;
    public final Object data;
    public final Object extra;
    public final TrackFormat format;
    public final int index;
    public final long startUs;
    public final long endUs;
    public final int selectionFlags;
    public final int trackType;

    static {
        // field key initialisation
        IntLists.of(0, 1, 2, 3, 4);
        IntKeys.toKey(5);
        IntKeys.toKey(6);
    }

    public ChunkInfo(Object data, int trackType, TrackFormat format, Object extra, int selectionFlags, long startUs, long endUs, int index, int count) {
        this.data = data;
        this.trackType = trackType;
        this.format = format;
        this.extra = extra;
        this.selectionFlags = selectionFlags;
        this.startUs = startUs;
        this.endUs = endUs;
        this.index = index;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if(this == other) {
            return true;
        }
        // An exact class match rather than instanceof, so only another ChunkInfo can compare
        // equal; the primitive fields are checked before the three object fields.
        if(other != null && ChunkInfo.class == other.getClass()) {
            ChunkInfo chunkInfo = (ChunkInfo)other;
            if(this.trackType == chunkInfo.trackType && this.selectionFlags == chunkInfo.selectionFlags && this.startUs == chunkInfo.startUs && this.endUs == chunkInfo.endUs && this.index == chunkInfo.index && this.count == chunkInfo.count && BufferSupport.areEqual(this.format, chunkInfo.format) && BufferSupport.areEqual(this.data, chunkInfo.data) && BufferSupport.areEqual(this.extra, chunkInfo.extra)) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Covers the same nine fields that equals compares, boxing the primitives into the array,
        // so equal chunks hash alike as long as BufferSupport.areEqual agrees with each field's
        // own equals.
        return Arrays.hashCode(new Object[]{this.data, this.trackType, this.format, this.extra, this.selectionFlags, this.startUs, this.endUs, this.index, this.count});
    }
}
