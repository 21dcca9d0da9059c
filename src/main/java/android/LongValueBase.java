/*
 * A PlaybackClock with fixed answers: state -2147483647, duration -1, and every position clamped
 * to 0. The constructor's long is passed to TimeOffsetPolicy.
 */
package android;

public final class LongValueBase extends TimeOffsetPolicy implements PlaybackClock {
    @Override // android.PlaybackClock
    public final int getPlaybackState() {
        return -2147483647;
    }

    public LongValueBase(long j) {
        super(j);
    }

    @Override // android.PlaybackClock
    public final long getDuration() {
        return -1L;
    }

    @Override // android.PlaybackClock
    public final long clampPosition(long j) {
        return 0L;
    }
}
