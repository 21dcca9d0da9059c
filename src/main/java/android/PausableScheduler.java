/*
 * Pauses and resumes one scheduled task. Disabling cancels a pending future and stores the time
 * left until targetTime. Enabling reschedules the stored task with that remaining delay. The
 * instance registers itself with the app cache store on construction.
 */
package android;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduler implements Pausable {
    public final ScheduledExecutorService executor;
    public final SharedInstance clock;
    public ScheduledFuture future;
    public long targetTime = -1;
    /**
     * A value of -1 means no delay is stored.
     */
    public long remainingDelay = -1;
    public Runnable task = null;
    public boolean paused = false;

    public PausableScheduler(
            ScheduledExecutorService executor,
            SharedInstance clock) {

        this.executor = executor;
        this.clock = clock;

        AppComponents.INSTANCE.cacheStore.register(this);
    }

    @Override
    public final void setEnabled(boolean enabled)  {
        if(enabled) {
            synchronized (this) {
                if (paused) {
                    // Only a positive remainder on a cancelled future is rescheduled. For example,
                    // a target of 5000 at time 4200 resumes with 800 ms; a target already passed
                    // leaves the task unscheduled.
                    if ((remainingDelay > 0)
                            && (future != null)
                            && future.isCancelled()) {

                        future = executor.schedule(task, remainingDelay, TimeUnit.MILLISECONDS);
                    }

                    paused = false;
                }
            }
        }
        else {
            synchronized (this) {
                if (!paused) {
                    if ((future != null) && !future.isDone()) {
                        // cancel(true) also interrupts the task if it is running.
                        future.cancel(true);
                        long targetTime = this.targetTime;
                        clock.getClass();
                        // Measured with SystemClock directly; the clock field is only
                        // null-checked.
                        remainingDelay = targetTime - SystemClock.elapsedRealtime();
                    }
                    else {
                        remainingDelay = -1;
                    }

                    paused = true;
                }
            }
        }
    }
}
