/*
 * Tracks one playback session by its window index and, when b() accepts it, by a media period id.
 * isOutdated compares an event's window or period position with the stored ones.
 * updateForTimelineChange remaps the window index from an old timeline to a new one and returns
 * false when the session's window or period cannot be found there.
 */
package android;

public final class PeriodHolder {
    public boolean hasEnded;
    public boolean isPrepared;
    public final j42 window;
    public long eventTimeUs;
    public f82 mediaPeriodId;
    public final String uid;
    public int windowIndex;

    public PeriodHolder(j42 window, String uid, int windowIndex, f82 mediaPeriodId) {
        this.window = window;
        this.uid = uid;
        this.windowIndex = windowIndex;
        // -1 marks that no period id was given. isOutdated then returns false for every event that
        // carries an id.
        this.eventTimeUs = mediaPeriodId == null ? -1L : mediaPeriodId.d;
        if (mediaPeriodId == null || !mediaPeriodId.b()) {
            return;
        }
        this.mediaPeriodId = mediaPeriodId;
    }

    public final boolean isOutdated(N12 event) {
        boolean result;
        int eventWindowIndex = event.c;
        f82 periodId = event.d;
        if (periodId == null) {
            if (this.windowIndex != eventWindowIndex) {
                result = true;
                return result;
            }
            return false;
        }
        long timeUs = this.eventTimeUs;
        if (timeUs == -1) {
            return false;
        }
        if (periodId.d > timeUs) {
            return true;
        }
        f82 ownPeriodId = this.mediaPeriodId;
        if (ownPeriodId == null) {
            return false;
        }
        dy1 timeline = event.b;
        // Period positions are looked up in the event's own timeline, using the a field of each
        // id.
        int periodIndex = timeline.a(periodId.a);
        int ownPeriodIndex = timeline.a(ownPeriodId.a);
        if (periodId.d < ownPeriodId.d || periodIndex < ownPeriodIndex) {
            return false;
        }
        if (periodIndex > ownPeriodIndex) {
            return true;
        }
        if (!periodId.b()) {
            // For an event id where b() is false, an e of -1 or an e above the stored b counts as
            // later: a stored b of 2 with e = 3 gives true.
            int limit = periodId.e;
            return limit == -1 || limit > ownPeriodId.b;
        }
        int index = periodId.b;
        int ownIndex = ownPeriodId.b;
        // Otherwise the (b, c) pairs compare in order: a stored (1, 0) against an event (1, 2)
        // gives true, and against an event (0, 5) gives false.
        if (index <= ownIndex) {
            if (index == ownIndex) {
                int ownSubIndex = ownPeriodId.c;
                if (periodId.c <= ownSubIndex) {
                    return false;
                }
            } else {
                result = false;
                return result;
            }
        }
        result = true;
        return result;
    }

    public final boolean updateForTimelineChange(dy1 fromTimeline, dy1 toTimeline) {
        int i = this.windowIndex;
        resolved:
        {
            if (i < fromTimeline.c()) {
                j42 sessionTracker = this.window;
                fromTimeline.e(i, sessionTracker.a, 0L);
                // Tries each period of the old window in order and takes the window of the first
                // period the new timeline still has.
                for (int i3 = sessionTracker.a.l; i3 <= sessionTracker.a.m; i3++) {
                    int index = toTimeline.a(fromTimeline.f(i3));
                    if (index != -1) {
                        i = toTimeline.d(index, sessionTracker.b, false).c;
                        break resolved;
                    }
                }
                i = -1;
            } else if (i >= toTimeline.c()) {
                i = -1;
            }
        }
        this.windowIndex = i;
        if (i == -1) {
            return false;
        }
        f82 periodId = this.mediaPeriodId;
        if (periodId == null) {
            return true;
        }
        return toTimeline.a(periodId.a) != -1;
    }
}
