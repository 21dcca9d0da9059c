/*
 * A placeholder timeline holding exactly one window and one period, both marked as placeholders.
 * The period's uid is the shared TimelineConstants.UID, and its durations use the constant
 * -9223372036854775807L that also fills the window's time fields.
 */
package android;

public final class SingleWindowTimeline extends Result3 {
    public final SourceItem source;

    public SingleWindowTimeline(SourceItem sourceItem) {
        this.source = sourceItem;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Matches by identity, so only the exact UID object gives index 0.
        return uid == TimelineConstants.UID ? 0 : -1;
    }

    @Override
    public final TrackFilterAlt getPeriod(int index, TrackFilterAlt period, boolean setIds) {
        // Without setIds, the id and uid are overwritten with null, so a reused period object
        // carries no earlier ids.
        Integer id = setIds ? 0 : null;
        Object uid = setIds ? TimelineConstants.UID : null;
        PeriodExtras state = PeriodExtras.DEFAULT;
        period.getClass();
        period.id = id;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = -9223372036854775807L;
        period.positionUs = 0L;
        period.state = state;
        period.placeholder = true;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        return TimelineConstants.UID;
    }

    @Override
    public final WindowInfo getWindow(int index, WindowInfo window, long offset) {
        Object uid = WindowInfo.SINGLE_UID;
        // The result does not depend on the index or offset; every call fills the same window
        // around the source item.
        window.set(this.source, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0L);
        window.placeholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
