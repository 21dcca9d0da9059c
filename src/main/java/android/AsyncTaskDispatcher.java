/*
 * Queues message work on an executor, choosing between a callback-carrying task and a plain
 * dispatch runnable. dispatchAll sends each message through scheduleTask with no callback, so
 * every message faces the same choice.
 */
package android;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class AsyncTaskDispatcher {
    public final Context context;
    public final Executor executor;
    public final EventSource eventSource;
    public final Dispatcher2 settings;

    public AsyncTaskDispatcher(Context context, AdRequestSource executor, EventSource eventSource, Dispatcher2 settings) {
        this.context = context;
        this.executor = executor;
        this.eventSource = eventSource;
        this.settings = settings;
    }

    /**
     * The TaskRunnable path needs both Dispatcher2.isAvailable() and the async feature flag to be
     * true. Otherwise a DispatchRunnable is queued, and the callback is not passed on.
     */
    public final void scheduleTask(String message, TaskCallback callback) {
        boolean available = Dispatcher2.isAvailable();
        Executor executor = this.executor;
        if (available && ((Boolean) FeatureFlags.asyncFlag.getValue()).booleanValue()) {
            executor.execute(new TaskRunnable(25, this, message, callback));
        } else {
            executor.execute(new DispatchRunnable(this, message, 1));
        }
    }

    /**
     * Elements are cast to String one at a time, so a non-String entry throws ClassCastException
     * after earlier messages were already queued.
     */
    public final void dispatchAll(List messages) {
        for (String message : (List<String>) messages) {
            scheduleTask(message, null);
        }
    }
}
