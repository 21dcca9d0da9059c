/*
 * Timeline wrapper that hides one window uid and one period uid behind placeholders and translates
 * the period placeholder back on lookup.
 */
package android;

/** Forwarding timeline that replaces period and window ids. */
public final class ReplacedUidTimeline extends ForwardingTimeline2 {

    /**
     * Single shared placeholder, compared by equals in getIndexOfPeriod.
     */
    public static final Object DUMMY_UID = new Object();

    public final Object windowUid;
    public final Object periodUid;

    /**
     * Creates a forwarding timeline with replaced window and period uids.
     */
    public ReplacedUidTimeline(Timeline timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Reverse of getUidOfPeriod: getIndexOfPeriod(DUMMY_UID) looks up periodUid, so a uid
        // returned by getUidOfPeriod(i) maps back to i.
        return timeline.getIndexOfPeriod(DUMMY_UID.equals(uid) && periodUid != null ? periodUid : uid);
    }

    @Override
    public final TrackFilter getPeriod(int periodIndex, TrackFilter period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The uid is swapped only when the caller asked for ids.
        if (MathUtil.areEqual(period.uid, periodUid) && setIds) {
            period.uid = DUMMY_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        return MathUtil.areEqual(uid, periodUid) ? DUMMY_UID : uid;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (MathUtil.areEqual(window.uid, windowUid)) {
            // Windows use the shared Window.PLACEHOLDER_UID, whereas periods use this class's own
            // DUMMY_UID.
            window.uid = Window.PLACEHOLDER_UID;
        }
        return window;
    }
}
