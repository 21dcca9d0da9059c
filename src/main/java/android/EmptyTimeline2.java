/*
 * Timeline with exactly one period and one window, both sized by the duration given at
 * construction. Period lookups accept only index 0 and identify the period by the shared
 * PERIOD_UID object. Window lookups fill a caller-supplied WindowState with the media item, the
 * dynamic flag and the optional tag. The static block builds default configuration objects when
 * the class loads, and it checks that a builder with a URI also has a UUID.
 */
package android;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class EmptyTimeline2 extends Timeline {
    /**
     * Identity object shared by every instance; getIndexOfPeriod matches it with equals, so any
     * other uid, null included, gives -1.
     */
    public static final Object PERIOD_UID = new Object();
    public final long durationUs;
    public final MediaEntry mediaItem;
    public final long positionUs;
    public final MediaProperties tag;
    public final boolean isDynamic;

    static {
        var builder2 = new ClipSettingsBuilder();
        var builder = new ConsentFlagFactory();
        builder.properties = MapConstants.EMPTY;
        ReadOnlyList emptyList = EmptyLists.EMPTY;
        TrackList programs2 = TrackList.EMPTY;
        builder.types = programs2;
        List keyInfo = Collections.emptyList();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        Preconditions.checkState((Uri) builder.uri == null || (UUID) builder.uuid != null);
        if (uri != null) {
            Object defaultKey = LocalMediaConfig.DEFAULT_KEY;
            ProtectionConfig key = (UUID) builder.uuid != null ? new ProtectionConfig(builder) : null;
            new LocalMediaConfig(uri, null, key, null, keyInfo, null, programs2);
        }
        Object defaultId = MediaEntry.DEFAULT_ID;
        builder2.build();
        CursorUtils.prepare();
        var movie = MediaDetails.EMPTY;
    }

    /**
     * positionUs is set to the same value as durationUs, so fetchWindow reports a position equal
     * to the full duration. The tag is the item's properties only when useTag is true, otherwise
     * null.
     */
    public EmptyTimeline2(long durationUs, boolean isDynamic, boolean useTag, MediaEntry mediaItem) {
        MediaProperties tag;
        if (useTag) {
            tag = mediaItem.properties;
        } else {
            tag = null;
        }

        this.durationUs = durationUs;
        this.positionUs = durationUs;
        this.isDynamic = isDynamic;
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
        this.tag = tag;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (PERIOD_UID.equals(uid)) {
            return 0;
        }
        return -1;
    }

    @Override
    public final TrackFilter fetchPeriod(int periodIndex, TrackFilter period, boolean setIds) {
        // Only index 0 passes this check against a count of 1.
        Preconditions.checkElementIndex(periodIndex, 1);
        Object uid;
        // With setIds false the period gets a null uid, which getIndexOfPeriod will never match.
        if (setIds) {
            uid = PERIOD_UID;
        } else {
            uid = null;
        }
        Objects.requireNonNull(period);
        AdSchedule schedule = AdSchedule.NONE;
        // The caller's period object is filled in place with this timeline's duration and
        // AdSchedule.NONE, then returned, so one object can be reused across calls.
        period.set(null, uid, 0, this.durationUs, 0L, schedule, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Preconditions.checkElementIndex(periodIndex, 1);
        return PERIOD_UID;
    }

    @Override
    public final WindowState fetchWindow(int windowIndex, WindowState window, long defaultPosition) {
        Preconditions.checkElementIndex(windowIndex, 1);
        Object uid = WindowState.SINGLE_UID;
        long position = this.positionUs;
        // The three -9223372036854775807L arguments equal Long.MIN_VALUE + 1. The position
        // argument is positionUs, which equals durationUs.
        window.populate(uid, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isDynamic, false, this.tag, 0L, position, 0, 0, 0L);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
