/*
 * Acts as a timeline of exactly one window and one period for a single media item, and reports
 * that window as a placeholder.
 */
package android;

public final class PlaceholderTimeline extends RouteNode {
    public final MediaDescriptor mediaItem;

    public PlaceholderTimeline(MediaDescriptor mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override // android.RouteNode
    public final int indexOfPeriod(Object obj) {
        // Matched by identity with the shared period uid; any other object, even an equal one,
        // gives -1.
        return obj == PlaceholderUids.PERIOD_UID ? 0 : -1;
    }

    @Override // android.RouteNode
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        // The id and uid are filled only when z is true; otherwise both are null.
        Integer id = z ? Integer.valueOf(0) : null;
        Object uid = z ? PlaceholderUids.PERIOD_UID : null;
        period.set(0, -9223372036854775807L, id, uid, true);
        return period;
    }

    @Override // android.RouteNode
    public final WindowInfo getWindow(int i, WindowInfo window, long j) {
        window.set(this.mediaItem, false, true, null, -9223372036854775807L);
        // Every window this timeline returns carries the placeholder flag.
        window.isPlaceholder = true;
        return window;
    }

    @Override // android.RouteNode
    public final int getPeriodCount() {
        return 1;
    }

    @Override // android.RouteNode
    public final int getWindowCount() {
        return 1;
    }

    /**
     * The index is ignored, since there is only one period.
     */
    @Override // android.RouteNode
    public final Object getUidOfPeriod(int i) {
        return PlaceholderUids.PERIOD_UID;
    }
}
