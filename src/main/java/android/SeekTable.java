/*
 * Seek index for one track: parallel arrays hold each entry's timestamp in units and its byte
 * offset. A unit lasts durationUs / chunkCount microseconds, and lookups use it to convert between
 * microseconds and units.
 */
package android;

public final class SeekTable {

    public final int fourcc;
    public final int secondaryFourcc;
    public int entryCount;
    public int sampleIndex;
    public int lastIndex;
    public int sampleCount;
    public int lastSyncSample;
    public long[] offsets;
    public int[] timestamps;
    public final long durationUs;
    public final int chunkCount;
    public final SampleSink format;

    public SeekTable(int track, int type, long channelCount, int readSize, SampleSink bufferSize) {
        // Only types 1 and 2 pass the check; type 2 picks the first code and also gets a
        // secondaryFourcc, while type 1 leaves it at -1.
        Preconditions.checkArgument(type == 1 || type == 2);
        this.durationUs = channelCount;
        this.chunkCount = readSize;
        this.format = bufferSize;
        // Chunk ids combine a type code with the track number written as two ASCII digits.
        int numTrack = type == 2 ? 1667497984 : 1651965952;
        // The units digit goes to the high byte and the tens digit to the low byte: track 3 gives
        // (51 << 8) | 48 = 13104.
        int trackDigits = (track % 10 + 48 << 8) | (track / 10 + 48);
        this.fourcc = numTrack | trackDigits;
        this.secondaryFourcc = type == 2 ? (trackDigits | 0x62640000) : -1;
        this.offsets = new long[512];
        this.timestamps = new int[512];
    }

    public final SeekPoint getSeekPoint(int index) {
        long axisTimeUs = this.durationUs * 1 / this.chunkCount;
        return new SeekPoint(this.timestamps[index] * axisTimeUs, this.offsets[index]);
    }

    public final SeekPoints findSeekPoints(long timeUs) {
        long axisTimeUs = this.durationUs * 1 / this.chunkCount;
        // Example: durationUs 10,000,000 and chunkCount 250 give 40,000 per unit, so timeUs
        // 1,000,000 targets unit 25; a chunkCount of 0 throws ArithmeticException.
        int targetSample = (int) (timeUs / axisTimeUs);
        int index = DataConfig.binarySearch(this.timestamps, targetSample, true, true);
        if (this.timestamps[index] == targetSample) {
            SeekPoint point = getSeekPoint(index);
            return new SeekPoints(point, point);
        }
        SeekPoint pointA = getSeekPoint(index);
        int nextIndex = index + 1;
        // Without an exact match the pair spans index and index + 1, and it repeats the same point
        // when index + 1 reaches the array capacity.
        return nextIndex < this.offsets.length ? new SeekPoints(pointA, getSeekPoint(nextIndex)) : new SeekPoints(pointA, pointA);
    }
}
