/*
 * Groups a PlaybackTimer owner, a timeout in milliseconds, a HashSet of pending items and an
 * active flag. It also holds a TrackerRunnable, built with this tracker and mode 0.
 */
package android;

import java.util.HashSet;

public final class ItemTracker {
    public final TrackerRunnable timeoutTask;
    public final PlaybackTimer owner;
    public final HashSet pending;
    public final long timeoutMillis;
    public boolean active;

    public ItemTracker(PlaybackTimer playbackTimer, long j) {
        this.owner = playbackTimer;
        this.pending = new HashSet();
        this.timeoutMillis = j;
        this.timeoutTask = new TrackerRunnable(this, 0);
    }
}
