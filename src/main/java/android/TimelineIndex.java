/*
 * Time-indexed store of cues: add cues at a time, look up cues and change times around a point,
 * and discard earlier entries.
 */
package android;

public interface TimelineIndex {
    long getPreviousChangeTimeUs(long j10);

    ImmutableList2 getCuesAt(long j10);

    boolean add(TimedCues timedCues, long j10);

    void clear();

    long getNextChangeTimeUs(long j10);

    void discardBefore(long j10);
}
