/*
 * Selection of several tracks from one track group, stored in the order set by SortComparator(14)
 * rather than in the caller's order. The constructor looks up each chosen format, sorts the
 * formats, then rebuilds the index array so that tracks[i] and sortedFormats[i] describe the same
 * track. The getters read these two arrays.
 */
package android;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackGroupSelection implements TrackSelection2 {

    public final TrackGroupData trackGroup;
    public final int length;
    public final TrackFormat[] sortedFormats;

    public final int[] tracks;
    public int cachedHash;

    public TrackGroupSelection(TrackGroupData trackGroup, int[] tracks) {
        int length = tracks.length;
        // An empty track array is rejected here, before any array is built.
        Preconditions2.checkArgument(length > 0);
        this.trackGroup = trackGroup;
        this.length = length;
        this.sortedFormats = new TrackFormat[length];
        for (int i = 0; i < tracks.length; i++) {
            this.sortedFormats[i] = trackGroup.formats[tracks[i]];
        }
        Arrays.sort(this.sortedFormats, new SortComparator(14));
        this.tracks = new int[this.length];
        TrackFormat[] groupFormats = trackGroup.formats;
        // Each sorted format is found in the group by reference, not by equals, and its group
        // index is stored. For example, if the comparator puts formats[0] before formats[2], input
        // {2, 0} becomes {0, 2}. When one format object sits at two group indices, both map to the
        // first of them.
        for (int i = 0; i < this.length; i++) {
            // Position of the same format instance in the group, or -1 when absent.
            int index = -1;
            for (int j = 0; j < groupFormats.length; j++) {
                if (this.sortedFormats[i] == groupFormats[j]) {
                    index = j;
                    break;
                }
            }
            this.tracks[i] = index;
        }
    }

    @Override
    public final TrackGroupData getTrackGroup() {

        return this.trackGroup;
    }

    @Override
    public final int size() {

        return this.tracks.length;
    }

    @Override
    public final int getTrackAt(int i) {

        return this.tracks[i];
    }

    @Override
    public final int indexOf(int i) {

        // Linear search in sorted order: returns the position holding group index i, or -1 when i
        // was not selected.
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.tracks[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final TrackFormat getFormat(int i) {

        return this.sortedFormats[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TrackGroupSelection that = (TrackGroupSelection) obj;
        return this.trackGroup.equals(that.trackGroup)
                && Arrays.equals(this.tracks, that.tracks);
    }

    @Override
    public final int hashCode() {

        // Zero marks the hash as not yet computed, so a hash that really equals 0 is recomputed on
        // every call.
        if (this.cachedHash == 0) {
            int result = System.identityHashCode(this.trackGroup);
            result = 31 * result + Arrays.hashCode(this.tracks);
            this.cachedHash = result;
        }
        return this.cachedHash;
    }

    /**
     * The total is the sum of jArr. For example, {300, 700} gives 1000, and observer j gets
     * jArr[j] of 1000. Null entries are skipped.
     */
    public static void reportBitrates(ArrayList arrayList, long[] jArr) {
        long total = 0;
        for (int j = 0; j < jArr.length; j++) {
            total += jArr[j];
        }
        for (int j = 0; j < arrayList.size(); j++) {
            BitrateObserver observer = (AdaptiveBitrateObserver) arrayList.get(j);
            if (observer != null) {
                observer.setBitrate(new BitrateShare(total, jArr[j]));
            }
        }
    }
}
