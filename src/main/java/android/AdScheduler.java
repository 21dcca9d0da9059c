/*
 * Relays ad load outcomes to the listeners registered through the MediaPlayerBase parent and
 * manages one delayed refresh task on the supplied executor. scheduleRefresh stores the scheduled
 * future in pendingTask, and a result that arrives later cancels that task before listeners hear
 * of it, unless stopped is set.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdjo;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AdScheduler extends MediaPlayerBase implements AdEventListener3 {
    public final ScheduledExecutorService scheduler;
    public ScheduledFuture pendingTask;
    public boolean stopped = false;

    /**
     * The Set goes to the parent constructor, the AdRequestSource is registered together with the
     * listener, and the executor service becomes the scheduler.
     */
    public AdScheduler(ScheduledAdListener listener, Set executor, AdRequestSource scheduler, ScheduledExecutorService source) {
        super(executor);
        this.scheduler = source;
        this.addListener(listener, scheduler);
    }

    @Override
    public final void onAdError(zze adError) {
        this.notifyListeners(new LanguageHandler(adError, 15));
    }

    @Override
    public final void onCancelled() {
        this.notifyListeners(new ErrorEvent(8));
    }

    @Override
    public final void onRequestResult(zzdjo adResults) {
        // Once stopped is true, results are dropped entirely, and any pending refresh is left
        // running.
        if (this.stopped) return;
        ScheduledFuture task = this.pendingTask;
        if (task != null) {
            // Passing true may interrupt the refresh task if it has already started.
            task.cancel(true);
        }
        this.notifyListeners(new DownloadRepository(adResults, 20));
    }

    public final void scheduleRefresh() {
        Flag flag = FlagRegistry.SCHEDULE_DELAY_MS;
        // The delay comes from the shared flag tracker; the cast requires that flag to hold an
        // Integer.
        int duration = ((Integer) SharedState.instance.tracker.get(flag)).intValue();
        TaskRunnable updateTask = new TaskRunnable(this, 25);
        // Each call overwrites pendingTask, so only the most recent refresh can be cancelled by a
        // later result.
        this.pendingTask = this.scheduler.schedule(updateTask, (long) duration, TimeUnit.MILLISECONDS);
    }
}
