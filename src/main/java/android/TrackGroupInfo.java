/*
 * Value holder for one track group: type, counts, a duration with start and end positions, a
 * format, per-track entries, a reported count and parallel start and end time arrays. Every field
 * is final and set once by the constructor.
 */
package android;

public final class TrackGroupInfo {
    public final int trackType;

    public final int groupCount;

    public final long durationUs;

    public final long startPositionUs;

    public final long endPositionUs;

    public final androidx.media3.common.b format;

    public final int rendererCount;

    public final TrackSampleEntry[] tracks;

    public final int reportedCount;

    public final long[] startTimesUs;

    public final long[] endTimesUs;

    public TrackGroupInfo(
            int trackType,
            int groupCount,
            long durationUs,
            long startPositionUs,
            long endPositionUs,
            androidx.media3.common.b format,
            int rendererCount,
            TrackSampleEntry[] tracks,
            int reportedCount,
            long[] startTimesUs,
            long[] endTimesUs) {
        this.trackType = trackType;
        this.groupCount = groupCount;
        this.durationUs = durationUs;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.format = format;
        this.rendererCount = rendererCount;
        // The array references are stored as passed, so later changes by the caller show through
        // here.
        this.tracks = tracks;
        this.reportedCount = reportedCount;
        this.startTimesUs = startTimesUs;
        this.endTimesUs = endTimesUs;
    }
}
