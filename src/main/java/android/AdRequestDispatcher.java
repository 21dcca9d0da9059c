/*
 * Keeps the collaborators handed over by a builder and routes signal fetches and ad work through
 * one completable loader. Each public method is synchronized and reads the loader field once.
 * While the loader is null, a method does nothing or returns an already-completed result.
 * Otherwise it attaches work to the loader, and that work runs on the shared executor after the
 * loader completes. The loader field is public and not final, so it must be assigned from outside
 * before any request has an effect.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdRequestDispatcher {
    public final Tracker tracker;
    public final VersionInfoParcel versionInfo;
    public final AsyncTaskDispatcher taskDispatcher;
    public final ResponseQueue responseQueue;
    public final ResultCache resultCache;
    public final EventSource eventSource;
    public final RequestFactory requestFactory;
    public final Context context;
    public final Executor executor;
    public final Sink sink;
    public final DispatchHolder dispatchHolder;
    public final SignalCache signalCache;
    /**
     * The constructor leaves this null, and until it is assigned every request method below is a
     * no-op or returns CompletedTasks.EMPTY.
     */
    public SecureSetter loader;

    public AdRequestDispatcher(AdRequestBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.requestFactory = builder.requestFactory;
        this.versionInfo = builder.versionInfo;
        this.dispatchHolder = builder.dispatchHolder;
        // The signal cache and response queue are created here instead of taken from the builder,
        // so each dispatcher owns its own pair.
        this.signalCache = new SignalCache();
        this.responseQueue = new ResponseQueue();
        this.resultCache = builder.resultCache;
        this.taskDispatcher = builder.taskDispatcher;
        this.eventSource = builder.eventSource;
        this.sink = builder.sink;
        this.tracker = builder.tracker;
    }

    /**
     * With no loader this returns CompletedTasks.EMPTY. Otherwise it chains a SignalTask holding
     * this dispatcher, the name and the JSON onto the loader, and the task runs on the executor.
     */
    public final synchronized Builder2 fetchSignals(String name, JSONObject json) {
        SecureSetter secureSetter = this.loader;
        if (secureSetter == null) {
            return CompletedTasks.EMPTY;
        }
        return TaskUtils.transform(secureSetter, new SignalTask(1, this, name, json), this.executor);
    }

    public final synchronized void postEventData(Map map) {
        CompletableState secureSetter = this.loader;
        if (secureSetter == null) {
            return;
        }
        // The task is registered as a listener on the loader, so it runs on the executor only once
        // the loader completes.
        secureSetter.addListener(new ExecutorTask(secureSetter, 0, new DownloadRepository(map, 23)), this.executor);
    }

    /**
     * This follows the same pattern as postEventData, with a JsInterpreter built from the ad unit
     * id and handler as the deferred work.
     */
    public final synchronized void loadAd(String adUnitId, JsHandler jsHandler) {
        CompletableState secureSetter = this.loader;
        if (secureSetter == null) {
            return;
        }
        secureSetter.addListener(new ExecutorTask(secureSetter, 0, new JsInterpreter(adUnitId, jsHandler)), this.executor);
    }

    /**
     * Like loadAd, but this queues a GservicesQuery. A call made before the loader is assigned is
     * discarded, not buffered.
     */
    public final synchronized void loadRewardedAd(String value, JsHandler jsHandler) {
        CompletableState secureSetter = this.loader;
        if (secureSetter == null) {
            return;
        }
        secureSetter.addListener(new ExecutorTask(secureSetter, 0, new GservicesQuery(value, 13, jsHandler)), this.executor);
    }
}
