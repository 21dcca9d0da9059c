/*
 * Maps between time and byte position for data laid out in fixed-size blocks, using one bitrate
 * and the byte offsets where the data starts and ends.
 */
package android;

public class IndexSeekMap implements ChunkInfo {
    public final int bitrate;
    public final int blockSize;
    public final long dataLength;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final boolean variableBitrate;

    public IndexSeekMap(long dataSize, long dataStart, int bitrate, int blockSize, boolean variableBitrate) {
        this.dataSize = dataSize;
        this.dataStart = dataStart;
        // A block size of -1 is replaced by 1, so positions are then aligned to single bytes.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.variableBitrate = variableBitrate;
        // A data size of -1 is treated as no known end. The length stays -1 and the duration gets
        // a fixed sentinel instead of a computed value.
        if (dataSize == -1L) {
            this.dataLength = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataLength = dataSize - dataStart;
            this.durationUs = Math.max(0L, this.dataLength) * 8000000L / bitrate;
        }
    }

    @Override // android.ChunkInfo
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // android.ChunkInfo
    public final PointPair getSeekPoints(long timeUs) {
        long dataLength = this.dataLength;
        long dataStart = this.dataStart;
        // With no known length and a fixed bitrate, every seek goes to the start of the data at
        // time 0.
        if (dataLength == -1L && !this.variableBitrate) {
            SeekPoint2 startPoint = new SeekPoint2(0L, dataStart);
            return new PointPair(startPoint, startPoint);
        }
        int bitrate = this.bitrate;
        // Worked example with dataStart 44, dataSize 1044, bitrate 8000, blockSize 4 and timeUs
        // 500001. The byte position is 500, already aligned, and within the cap of 996, so the
        // seek position is 544 and seekTimeUs is 500000. That is before timeUs and 548 is below
        // 1044, so the pair returned is (500000 at 544, 504000 at 548).
        long bytePosition = bitrate * timeUs / 8000000L;
        long blockSize = this.blockSize;
        // Align to a block boundary and keep the position inside the last full block
        long alignedPosition = bytePosition / blockSize * blockSize;
        long seekPosition = Math.max(dataLength != -1L ? Math.min(alignedPosition, dataLength - blockSize) : alignedPosition, 0L) + dataStart;
        long seekTimeUs = Math.max(0L, seekPosition - dataStart) * 8000000L / bitrate;
        SeekPoint2 seekPoint = new SeekPoint2(seekTimeUs, seekPosition);
        if (dataLength != -1L && seekTimeUs < timeUs) {
            long nextPosition = seekPosition + blockSize;
            if (nextPosition < this.dataSize) {
                long nextTimeUs = Math.max(0L, nextPosition - dataStart) * 8000000L / bitrate;
                SeekPoint2 nextPoint = new SeekPoint2(nextTimeUs, nextPosition);
                return new PointPair(seekPoint, nextPoint);
            }
        }
        return new PointPair(seekPoint, seekPoint);
    }

    @Override // android.ChunkInfo
    public final boolean isSeekable() {
        return this.dataLength != -1L || this.variableBitrate;
    }
}
