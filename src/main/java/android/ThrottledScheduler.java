/*
 * Schedules a ScheduledCallback on the executor after a delay measured against
 * SystemClock.elapsedRealtime, cancelling any earlier unfinished task first. Both methods are
 * synchronized on the instance, so lastScheduledAt and pendingTask are updated together.
 */
package android;

import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ThrottledScheduler extends MediaPlayerBase {
    public final SharedInstance clock;
    public final ScheduledExecutorService executor;
    /**
     * Absolute elapsedRealtime deadline of the most recently scheduled task, or -1 before any task
     * has been scheduled.
     */
    public long lastScheduledAt = -1;
    public long pendingDelay = -1;
    public boolean delayScheduled = false;
    public ScheduledFuture pendingTask;

    public ThrottledScheduler(ScheduledExecutorService scheduledExecutorService, SharedInstance sharedInstance) {
        super(Collections.emptySet());
        this.executor = scheduledExecutorService;
        this.clock = sharedInstance;
    }

    /**
     * Non-positive seconds are ignored. For example, with a task due in 3 s, requesting 5 keeps
     * that task, while requesting 2 reschedules it for 2 s from now; a deadline already in the
     * past always reschedules.
     */
    public final synchronized void requestDelay(int seconds) {
        if (seconds > 0) {
            long mill = TimeUnit.SECONDS.toMillis(seconds);
            if (this.delayScheduled) {
                // only shortens an already pending positive delay
                long j = this.pendingDelay;
                if (j > 0 && mill < j) {
                    this.pendingDelay = mill;
                }
                return;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long deadline = this.lastScheduledAt;
            // keep the current task if it fires no later than the requested delay
            if (elapsedRealtime <= deadline && deadline - SystemClock.elapsedRealtime() <= mill) {
                return;
            }
            scheduleAfter(mill);
        }
    }

    public final synchronized void scheduleAfter(long delay) {
        if (this.pendingTask != null && !this.pendingTask.isDone()) {
            // cancel(true) may interrupt the earlier task if it is already running.
            this.pendingTask.cancel(true);
        }
        this.lastScheduledAt = SystemClock.elapsedRealtime() + delay;
        this.pendingTask = this.executor.schedule(new ScheduledCallback(this), delay, TimeUnit.MILLISECONDS);
    }
}
