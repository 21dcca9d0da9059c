/*
 * Converts between byte positions and playback times using an optional seek table. The code reads
 * the table as 100 entries, one per percent of duration, each a byte offset scaled to the range 0
 * to 256 of the data size. Without a table the stream is not seekable: seek points fall at the
 * first frame, and position lookups give 0. dataEnd is -1 when the data size is -1.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class SeekTableMap implements PlaybackClock {
    public final long dataStart;
    public final int firstFrameOffset;
    public final long durationUs;
    public final int playbackState;
    public final long dataSize;
    public final long[] seekTable;
    public final long dataEnd;

    public SeekTableMap(long dataStart, int firstFrameOffset, long durationUs, int playbackState, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.firstFrameOffset = firstFrameOffset;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        this.dataEnd = dataSize == -1L ? -1L : dataStart + dataSize;
    }

    @Override
    public final long clampPosition(long position) {
        // Maps a byte position back to a time. The offset is scaled to 0..256, a table index is
        // found for it, and the time is interpolated between index and index + 1 percent of
        // duration. Example: duration 100000000, data size 1000, offset 500 gives scaled 128; with
        // table[50] 120 and table[51] 136, the fraction is 0.5, so the result is 50000000 + 500000
        // = 50500000.
        long offset = position - this.dataStart;
        if(this.isSeekable() && offset > ((long)this.firstFrameOffset)) {
            long[] table = this.seekTable;
            Intrinsics.checkNotNull(table);
            double scaled = ((double)offset) * 256.0 / ((double)this.dataSize);
            int index = ArrayUtils.binarySearchFloor(table, ((long)scaled), true);
            long durationUs = this.durationUs;
            long startTime = index * durationUs / 100L;
            long startValue = table[index];
            int next = index + 1;
            long endTime = durationUs * next / 100L;
            long endValue;
            // The last entry has no successor, so 256, the end of the data, closes the final
            // interval.
            if(index == 99) {
                endValue = 256L;
            }
            else {
                endValue = table[next];
            }
            // Equal neighbouring entries would divide by zero, so they give fraction 0 and the
            // interval start.
            double fraction = startValue == endValue ? 0.0 : (scaled - ((double)startValue)) / ((double)(endValue - startValue));
            return Math.round(fraction * ((double)(endTime - startTime))) + startTime;
        }
        return 0L;
    }

    @Override
    public final long getDuration() {
        // Returns the end byte of the data, not a time; this is -1 when the size is unknown.
        return this.dataEnd;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final PointPair getSeekPoints(long timeUs) {
        boolean seekable = this.isSeekable();
        int firstFrameOffset = this.firstFrameOffset;
        long dataStart = this.dataStart;
        if(!seekable) {
            TimePosition point = new TimePosition(0L, dataStart + firstFrameOffset);
            return new PointPair(point, point);
        }
        // Time is clamped to the duration and turned into a percent. The table is interpolated
        // between the two entries around it, and the result is scaled back to a byte offset. With
        // duration 100 s, 50.5 s gives percent 50.5 and scaled 120 + 16 * 0.5 = 128, so a size of
        // 1000 gives offset 500.
        long clamped = ArrayUtils.clamp(timeUs, 0L, this.durationUs);
        double percent = ((double)clamped) * 100.0 / ((double)this.durationUs);
        double scaled = 0.0;
        if(!(percent <= 0.0)) {
            if(percent >= 100.0) {
                scaled = 256.0;
            }
            else {
                int index = (int)percent;
                long[] table = this.seekTable;
                Intrinsics.checkNotNull(table);
                double start = table[index];
                scaled = ((index == 99 ? 256.0 : table[index + 1]) - start) * (percent - index) + start;
            }
        }
        double fraction = scaled / 256.0;
        long dataSize = this.dataSize;
        // The offset is kept between the first frame and the last byte, so time 0 maps to the
        // first frame rather than the data start.
        long byteOffset = ArrayUtils.clamp(Math.round(fraction * dataSize), firstFrameOffset, dataSize - 1L);
        TimePosition point = new TimePosition(clamped, dataStart + byteOffset);
        return new PointPair(point, point);
    }

    @Override
    public final int getPlaybackState() {
        return this.playbackState;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }
}
