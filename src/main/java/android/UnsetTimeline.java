/*
 * Seek index that reports itself seekable with an unknown duration and answers any seek time with
 * one point at that time and position 0.
 */
package android;

public final class UnsetTimeline implements SeekIndex {
    @Override // android.SeekIndex
    public final boolean isSeekable() {
        return true;
    }

    @Override // android.SeekIndex
    public final SeekRange getSeekPoints(long time) {
        // The same point serves as both ends of the range.
        SeekPosition seekPoint = new SeekPosition(time, 0L);
        return new SeekRange(seekPoint, seekPoint);
    }

    @Override // android.SeekIndex
    public final long getDuration() {
        // marker value for an unknown duration
        return -9223372036854775807L;
    }
}
