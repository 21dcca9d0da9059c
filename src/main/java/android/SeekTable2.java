/*
 * Seek index for one track. Parallel arrays map sample indices to byte offsets, and a seek
 * converts a time to a sample index and returns the points around it. Header tags are built at
 * construction from the track type and a two-digit number.
 */
package android;

public final class SeekTable2
{
    public final int timescale;
    public final int fourCcHeader;
    public final int fourCcAlt;
    public final SampleSink dataSource;
    public final long durationUs;
    public int trackId;
    public int sampleSize;
    public int flags;
    public int chunkCount;
    public int[] sampleIndices;
    public long[] offsets;
    public int frameCount;

    public SeekTable2(int containerVersion, int trackType, long duration, int timescale, SampleSink dataSource)
    {
        // Only track types 1 and 2 are accepted.
        Checks.checkArgument(trackType == 1 || trackType == 2);

        this.durationUs = duration;
        this.timescale = timescale;
        this.dataSource = dataSource;

        final int typePart;

        if (trackType == 2)
            typePart = 1667497984;
        else
            typePart = 1651965952;

        // The low two bytes hold the index as two ASCII digits.
        final int digits = (containerVersion % 10 + 48) << 8 | (containerVersion / 10 + 48);

        // Example: containerVersion 12 gives digits (50 << 8) | 49 = 12849, which is merged into
        // the type part; this holds for values 0 to 99.
        fourCcHeader = typePart | digits;

        // Only type 2 gets a second tag; other types store -1.
        if (trackType == 2)
            fourCcAlt = digits | 0x62640000;
        else
            fourCcAlt = -1;

        // Both arrays start with 512 slots.
        offsets = new long[512];
        sampleIndices = new int[512];
    }

    public final SeekPoint2 getSeekPoint(int index) {
        // The time per index unit is durationUs / timescale, computed by integer division first.
        // Example: duration 1,000,000 and timescale 100 give 10,000, so a stored index of 30 maps
        // to 300,000.
        return new SeekPoint2(1L * durationUs / (long)timescale * (long)sampleIndices[index], offsets[index]);
    }

    public final SeekPointPair getSeekPoints(long timeUs) {
        // Converts the time to index units using the same integer step as getSeekPoint.
        timeUs = timeUs / (1L * durationUs / (long)timescale);
        final int index = BuildInfo.binarySearchFloor(sampleIndices, (int)timeUs, true, true);

        // An exact hit returns the same point twice.
        if (sampleIndices[index] == (int)timeUs) {
            final SeekPoint2 s = getSeekPoint(index);
            return new SeekPointPair(s, s);
        }

        final SeekPoint2 previous = getSeekPoint(index);
        // Otherwise the floor point is paired with the next entry when one exists, or with itself
        // when it does not.
        if (index + 1 < offsets.length) {
            return new SeekPointPair(previous, getSeekPoint(index + 1));
        }
        return new SeekPointPair(previous, previous);
    }
}
