/*
 * Immutable holder of ten values: four long millisecond fields, two MediaTimeline references, two
 * window indexes and two Track4 ids. Equality and hashing both cover exactly these ten fields. Two
 * keys therefore match only when every field agrees, and equal keys give equal hashes.
 */
package android;

import java.util.Arrays;

public final class CacheKey {
    public final long currentPositionMs;
    public final long eventPositionMs;
    public final long realtimeMs;
    public final long totalBufferedDurationMs;

    public final MediaTimeline currentTimeline;

    public final MediaTimeline timeline;

    public final int currentWindowIndex;
    public final int windowIndex;
    
    public final Track4 currentMediaPeriodId;

    public final Track4 mediaPeriodId;



    public CacheKey(long realtimeMs, MediaTimeline timeline, int windowIndex, Track4 mediaPeriodId, long eventPositionMs, MediaTimeline currentTimeline, int currentWindowIndex, Track4 currentMediaPeriodId, long currentPositionMs, long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPositionMs = eventPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodId = currentMediaPeriodId;
        this.currentPositionMs = currentPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or any other class returns false. Because the class is final, the
        // getClass test behaves like instanceof here.
        if (o == null || CacheKey.class != o.getClass()) {
            return false;
        }
        CacheKey CacheKey = (CacheKey) o;
        // The primitive fields are compared first with ==, so a mismatch there short-circuits
        // before any CompareUtil call on the timelines or period ids.
        return this.realtimeMs == CacheKey.realtimeMs && this.windowIndex == CacheKey.windowIndex && this.eventPositionMs == CacheKey.eventPositionMs && this.currentWindowIndex == CacheKey.currentWindowIndex && this.currentPositionMs == CacheKey.currentPositionMs && this.totalBufferedDurationMs == CacheKey.totalBufferedDurationMs && CompareUtil.areEqual(this.timeline, CacheKey.timeline) && CompareUtil.areEqual(this.mediaPeriodId, CacheKey.mediaPeriodId) && CompareUtil.areEqual(this.currentTimeline, CacheKey.currentTimeline) && CompareUtil.areEqual(this.currentMediaPeriodId, CacheKey.currentMediaPeriodId);
    }

    @Override
    public final int hashCode() {
        // Boxes the six primitives and lays all ten fields out in a fixed order. Arrays.hashCode
        // starts at 1, computes 31 times the running value plus each element's hash, and counts
        // null elements as 0. Reordering the array changes the hash values, though equal keys
        // still hash alike.
        Object[] objArr = new Object[10];
        objArr[0] = Long.valueOf(this.realtimeMs);
        objArr[1] = this.timeline;
        objArr[2] = Integer.valueOf(this.windowIndex);
        objArr[3] = this.mediaPeriodId;
        objArr[4] = Long.valueOf(this.eventPositionMs);
        objArr[5] = this.currentTimeline;
        objArr[6] = Integer.valueOf(this.currentWindowIndex);
        objArr[7] = this.currentMediaPeriodId;
        objArr[8] = Long.valueOf(this.currentPositionMs);
        objArr[9] = Long.valueOf(this.totalBufferedDurationMs);
        return Arrays.hashCode(objArr);
    }
}
