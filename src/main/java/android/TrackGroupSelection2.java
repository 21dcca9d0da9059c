/*
 * Selection of one or more formats from a TimelineData track group, kept sorted together with
 * their positions in the group, plus a static helper that reports progress to a list of receivers.
 * Equality and hashing depend on the group and those sorted positions.
 */
package android;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackGroupSelection2 {
    public final int length;
    public final int[] indexes;
    public final TimelineData trackGroup;
    public final androidx.media3.common.b[] formats;
    public int hashCodeCache;

    public TrackGroupSelection2(TimelineData trackGroup, int[] tracks) {
        // Requires at least one track; an index outside trackGroup.formats throws
        // ArrayIndexOutOfBoundsException.
        Checks.isTrue(tracks.length > 0);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        this.length = tracks.length;
        this.formats = new androidx.media3.common.b[this.length];
        for (int j = 0; j < tracks.length; j++) {
            this.formats[j] = trackGroup.formats[tracks[j]];
        }
        // After sorting, formats no longer follow the order of tracks, so indexes below is rebuilt
        // from the sorted array.
        Arrays.sort(this.formats, new IndexedComparator(1));
        this.indexes = new int[this.length];
        for (int j = 0; j < this.length; j++) {
            int[] indexes = this.indexes;
            androidx.media3.common.b format = this.formats[j];
            // Position of the sorted format in the group's own format array, or -1.
            int formatIndex = -1;
            for (int k = 0; k < trackGroup.formats.length; k++) {
                // Matched by reference, so a track listed twice maps both entries to the first
                // matching position k.
                if (format == trackGroup.formats[k]) {
                    formatIndex = k;
                    break;
                }
            }
            indexes[j] = formatIndex;
        }
        long[] lengths = new long[this.length];
    }

    /**
     * Each non-null receiver j gets the total together with its own entry: for [2, 3] the total is
     * 5, so receiver 0 gets (5, 2) and receiver 1 gets (5, 3). The list must not be longer than
     * requiredTrackNums.
     */
    public static void notifyProgress(ArrayList list, long[] requiredTrackNums) {
        long totalNeedTrackNum = 0;
        for (int i = 0; i < requiredTrackNums.length; i++) {
            totalNeedTrackNum += requiredTrackNums[i];
        }
        for (int j = 0; j < list.size(); j++) {
            ProgressReceiver progressListener = (TrackProvider) list.get(j);
            if (progressListener != null) {
                progressListener.onProgress(new ProgressInfo(totalNeedTrackNum, requiredTrackNums[j]));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupSelection2 other = (TrackGroupSelection2) obj;
        // Equal when the groups are equal and the position arrays match element by element, in
        // order.
        return this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.indexes, other.indexes);
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that truly is 0 is recomputed on every call.
        // Worked case: identity 7 and indexes hash 100 give 7*31+100 = 317.
        if (this.hashCodeCache == 0) {
            int inputGroupIdentity = System.identityHashCode(this.trackGroup);
            this.hashCodeCache = inputGroupIdentity * 31 + Arrays.hashCode(this.indexes);
        }
        return this.hashCodeCache;
    }
}
