/*
 * Wraps many unrelated jobs in one Runnable: a type code plus two slots, primary and secondary,
 * and run() picks a branch by the code. The jobs include draining a serial executor's queue,
 * handling service-connect events, posting event bus entries, routing download status callbacks,
 * finishing API client connections, loading ads and starting a shimmer animation. Each constructor
 * fixes which objects sit in which slot, and each branch casts the slots to the types it expects,
 * so a code paired with the wrong objects fails with a ClassCastException. For type 19 the
 * secondary slot holds the task currently running, which toString reports.
 */
package android;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.androidnetworking.error.ANError;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.cast.zzas;
import com.google.android.gms.measurement.internal.zzmu;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

public final class TaskRunnable4 implements Runnable {
    /**
     * Picks the branch in run() and toString(); run() has cases for codes 0 to 28, and any other
     * code falls to the content fetch default.
     */
    public final int type;
    public final Object primary;
    /**
     * Not final because drainQueue overwrites it with each task it runs and clears it afterwards.
     */
    public Object secondary;

    /**
     * The flag argument is not stored.
     */
    public TaskRunnable4(int type, Object primary, Object secondary, boolean flag) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same slots as above with the arguments in a different order.
     */
    public TaskRunnable4(Object secondary, int type, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Type 5: secondary is a fresh TaggedHolder from whose head each run pops one pending post.
     */
    public TaskRunnable4(EventBus eventBus) {
        this.type = 5;
        this.primary = eventBus;
        this.secondary = new TaggedHolder(19, false);
    }

    /**
     * Type 4: the session goes in secondary and its complete callback in primary.
     */
    public TaskRunnable4(ConversionSession session) {
        this.type = 4;
        this.secondary = session;
        this.primary = session.completeCallback;
    }

    /**
     * Type 19: secondary starts null and only holds the task drainQueue is running.
     */
    public TaskRunnable4(SerialExecutor executor) {
        this.type = 19;
        this.primary = executor;
    }

    /**
     * Handles a connect-changed event for each listener registered under that key: event type 1
     * starts tasks whose id has a handler and cancels the rest, type 3 moves pending tasks back
     * and restarts the service if unbound, and any other type only reports tasks still pending.
     */
    private void handleConnectChanged() {
        ValueHolder7 eventEntry = (ValueHolder7) this.primary;
        ExecutorHolder2 eventArgs = (ExecutorHolder2) this.secondary;
        if (eventArgs == null) {
            throw new IllegalArgumentException("event must not be null!");
        }
        HashMap<Object, LinkedList> listeners = (HashMap) eventEntry.second;
        LinkedList listenerList = listeners.get("event.service.connect.changed");

        // A miss on the unsynchronised lookup is checked again under the interned key's lock,
        // which any code locking the same interned string shares; if still absent there are no
        // listeners and nothing runs.
        if (listenerList == null) {
            String lock = "event.service.connect.changed".intern();
            synchronized (lock) {
                listenerList = listeners.get("event.service.connect.changed");
                if (listenerList == null) {
                    return;
                }
            }
        }

        // Iterates an array snapshot, so listeners added or removed meanwhile do not disturb the
        // loop; null slots are skipped.
        for (Object obj : listenerList.toArray()) {
            if (obj != null) {
                ItemRegistry registry = (ItemRegistry) obj;
                int eventId = eventArgs.type;
                if (eventId == 1) {
                    // Start the tasks that have a registered handler, cancel the others
                    SubtitleSearchCallback callback = Constants.DEFAULT_FORMAT.getInstance();
                    synchronized (registry.items) {
                        // Copying then clearing under the items lock means each task is either
                        // started and moved to pending or cancelled, and none stays in items.
                        List itemsClone = (List) registry.items.clone();
                        registry.items.clear();
                        ArrayList<Integer> messageIds = new ArrayList<>(((SparseArray) callback.handlers).size());
                        Iterator iterator = itemsClone.iterator();
                        while (iterator.hasNext()) {
                            TaskItem task = (TaskItem) iterator.next();
                            int taskId = task.taskId;
                            if (((SparseArray) callback.handlers).get(taskId) != null) {
                                task.active = true;
                                task.run();
                                TaskRegistry.pending.register(task);
                                // Each handler id is kept once, so a handler with several tasks
                                // gets a single message 3; task ids 2, 2, 5 give messageIds [2,
                                // 5].
                                if (!messageIds.contains((Object) taskId)) {
                                    messageIds.add(taskId);
                                }
                            } else {
                                task.cancel();
                            }
                        }
                        Iterator idIterator = messageIds.iterator();
                        while (idIterator.hasNext()) {
                            int id = ((Integer) idIterator.next()).intValue();
                            ((Handler) ((SparseArray) callback.handlers).get(id)).sendEmptyMessage(3);
                        }
                    }
                } else if (eventId == 3) {
                    // Move pending tasks back into the registry and try to restart the service
                    SubtitleSearchCallback callback = Constants.DEFAULT_FORMAT.getInstance();
                    PathContentList pending = TaskRegistry.pending;
                    // With no pending tasks nothing is moved and no restart is tried.
                    if (pending.entries.size() > 0) {
                        synchronized (registry.items) {
                            ArrayList items = registry.items;
                            // The pending lock is taken while holding the items lock; taking these
                            // two in the other order elsewhere could deadlock.
                            synchronized (pending.entries) {
                                Iterator pendingIterator = pending.entries.iterator();
                                while (pendingIterator.hasNext()) {
                                    TaskItem task = (TaskItem) pendingIterator.next();
                                    // Tasks already in items are not added twice.
                                    if (!items.contains(task)) {
                                        items.add(task);
                                    }
                                }
                                pending.entries.clear();
                            }
                            Iterator itemsIterator = registry.items.iterator();
                            while (itemsIterator.hasNext()) {
                                TaskItem task2 = (TaskItem) itemsIterator.next();
                                // Every task's retry count is reset, and queued is cleared unless
                                // the task is back in pending.
                                task2.metrics.retryCount = 0;
                                ArrayList pendingEntries = TaskRegistry.pending.entries;
                                if (!pendingEntries.isEmpty() && pendingEntries.contains(task2)) {
                                } else {
                                    task2.queued = false;
                                }
                            }
                            // Every registered handler, visited by key, gets message 2.
                            for (int i = 0; i < ((SparseArray) callback.handlers).size(); i++) {
                                int key = ((SparseArray) callback.handlers).keyAt(i);
                                ((Handler) ((SparseArray) callback.handlers).get(key)).sendEmptyMessage(2);
                            }
                        }
                        // The service is started only when not bound; an IllegalStateException
                        // from start is shown as a message instead of propagating.
                        try {
                            MultiTypeHolder3 holder = ServiceHolder.service;
                            if (!((ServiceConnectionState) holder.value).isBound()) {
                                holder.start(TasksAwaitUtils.startFlag);
                            }
                        } catch (IllegalStateException e) {
                            ToastUtils.showMessage(registry, "restart service failed, you may need to restart downloading manually when the app comes back to foreground");
                        }
                    }
                } else {
                    // For other event types a non-empty pending list is only reported, with its
                    // size filled into %d.
                    PathContentList pending2 = TaskRegistry.pending;
                    if (pending2.entries.size() > 0) {
                        ToastUtils.showMessage(registry, "file download service has be unbound but the size of active tasks are not empty %d ", Integer.valueOf(pending2.entries.size()));
                    }
                }
            }
        }
    }

    /**
     * If an Error escapes drainQueue, the executor is set back to state 1 under the queue lock
     * before rethrowing, so a later drain is not turned away by a leftover state 4.
     */
    private void drainOnError() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SerialExecutor) this.primary).queue) {
                ((SerialExecutor) this.primary).state = 1;
            }
            throw e;
        }
    }

    private void submitTaskAsync() {
        TaskSubmitter submitter = (TaskSubmitter) this.secondary;
        SessionLock lock = (SessionLock) this.primary;
        // getClass() only forces a NullPointerException when submitter is null.
        submitter.getClass();
        // The empty block just waits until no other thread holds the lock's monitor.
        synchronized (lock) {
        }
        int i = Util2.SDK_INT;
        PlayerEventNotifier notifier = ((SurfaceCallbacks) submitter.surface).host.notifier;
        EventTime eventTime = notifier.getEventTime((MediaPeriodId) notifier.mediaPeriodQueueTracker.currentPeriod);
        // Sends event 1020 for the current media period with a SendEventTask carrying the lock.
        notifier.sendEvent(eventTime, 1020, new SendEventTask(eventTime, lock));
    }

    /**
     * Runs queued runnables one at a time on the calling thread until the queue is empty. The
     * first pass returns at once if another worker already holds state 4; otherwise it bumps
     * runCount and claims state 4. Each task runs outside the lock, so submitters are not blocked
     * while it runs.
     */
    public void drainQueue() {
        boolean interrupted = false;
        boolean started = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.primary).queue) {
                    // state 4 is RUNNING, 1 is IDLE
                    if (!started) {
                        if (((SerialExecutor) this.primary).state == 4) {
                            return;
                        }
                        ((SerialExecutor) this.primary).runCount++;
                        ((SerialExecutor) this.primary).state = 4;
                        started = true;
                    }
                    // The polled task is kept in secondary so toString can show it; an empty poll
                    // sets state 1 and returns while still under the lock, so a task added
                    // afterwards sees the idle state.
                    this.secondary = (Runnable) ((SerialExecutor) this.primary).queue.poll();
                    if (this.secondary == null) {
                        ((SerialExecutor) this.primary).state = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next; the outer finally restores it once at the end.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.secondary).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; an
                    // Error leaves the loop and reaches drainOnError.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.secondary), e);
                } finally {
                    this.secondary = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Each case reads primary and secondary as the types that branch casts them to.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                GservicesQuery gservicesQuery = (GservicesQuery) this.primary;
                Task2 future = (Task2) this.secondary;
                // Waits without being interruptible; an ExecutionException reports its cause, any
                // other throwable reports itself, and both skip the registration below.
                try {
                    ToastUtils.getUninterruptibly(future);
                } catch (ExecutionException e) {
                    gservicesQuery.reportFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    gservicesQuery.reportFailure(th);
                    return;
                }
                TriggerRegistrar registrar = (TriggerRegistrar) gservicesQuery.registrar;
                registrar.ensureInit();
                // With the flag on, request.c is saved under key request.d in the persisted map
                // and the state becomes 1 before triggers refresh; with it off, only the pending
                // flag is cleared and triggers refresh.
                boolean flag = ((SettingsHolder) registrar.settings).flags.getBoolean(null, FlagConstants.ENABLE_TRIGGER);
                zzmu request = (zzmu) gservicesQuery.request;
                if (flag) {
                    SparseArray loadMap = registrar.getStore().loadMap();
                    loadMap.put(request.d, request.c);
                    registrar.getStore().saveMap(loadMap);
                    registrar.triggerPending = false;
                    registrar.triggerState = 1;
                    registrar.getLogger().info.log(request.b, "Successfully registered trigger URI");
                    registrar.refreshTriggers();
                } else {
                    registrar.triggerPending = false;
                    registrar.refreshTriggers();
                    TriggerLogger logger = registrar.getLogger();
                    String logId = request.b;
                    logger.info.log(logId, "registerTriggerAsync ran. uri");
                }
                return;
            case 1:
                ((Policy) this.primary).apply((Request) this.secondary, false);
                return;
            case 2:
                androidx.appcompat.widget.b popup = (androidx.appcompat.widget.b) this.primary;
                MenuBuilder builder = popup.d;
                // The item listener, if any, hears of the mode change before the helper is shown.
                if (builder != null) {
                    MenuItemListener listener = builder.itemListener;
                    if (listener != null) {
                        listener.onMenuModeChanged(builder);
                    }
                }
                View anchor = (View) popup.j;
                // The helper is used only while the anchor is attached to a window: one already
                // showing is just recorded, one with a content view is shown at 0, 0 and recorded,
                // and one without is neither.
                if (anchor != null && anchor.getWindowToken() != null) {
                    OverflowMenuHelper helper = (OverflowMenuHelper) this.secondary;
                    if (helper.isShowing()) {
                        popup.v = helper;
                    } else if (helper.contentView != null) {
                        helper.show(0, 0, false, false);
                        popup.v = helper;
                    }
                }
                // popup.x is cleared in every path, even when nothing was shown.
                popup.x = null;
                return;
            case 3:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((LifecycleListener) this.primary);
                return;
            case 4:
                ConversionSession session = (ConversionSession) this.secondary;
                FFmpegKitConfig.b(session);
                SessionCallback callback = (SessionCallback) this.primary;
                // The complete callback's body (the player's cut) was moved into VideoCutCallback.apply.
                int startId = FFmpegKitConfig.a;
                return;
            case 5:
                // Each run posts exactly one entry; an empty queue throws rather than posting
                // null.
                PendingPost pendingPost = ((TaggedHolder) this.secondary).popHead();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) this.primary).post(pendingPost);
                return;
            case 6:
                // Each listener stores the tracker's state before being notified of it, so its
                // cached value matches what it was told.
                Iterator it = ((List) this.secondary).iterator();
                while (it.hasNext()) {
                    ConstraintListener listener2 = (ConstraintListener) it.next();
                    ConstraintTracker tracker = (ConstraintTracker) this.primary;
                    Object obj = tracker.state;
                    listener2.cachedState = obj;
                    listener2.onStateChanged(listener2.callback, obj);
                }
                return;
            case 7:
                Track3.bindTrack((Track3) this.primary, (ServiceLocator3) this.secondary);
                return;
            case 8:
                handleConnectChanged();
                return;
            case 9:
                com.facebook.ads.Ad ad = (com.facebook.ads.Ad) this.primary;
                // The listener receives an AdError with code -1 and this message.
                AdError adError = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener) this.secondary).onError(ad, adError);
                return;
            case 10:
                // The tracker is flushed before any lock is taken; the slot lock is then held
                // around the registry's monitor.
                SlotHandle slotHandle = (SlotHandle) ((Marker24) this.secondary);
                slotHandle.tracker.flush();
                synchronized (slotHandle.lock) {
                    synchronized (this.primary) {
                        CallbackGroup group = ((Registry) this.primary).group;
                        Marker24 job = (Marker24) this.secondary;
                        CallbackEntry entry = new CallbackEntry(job, ExecutorUtils.DIRECT_EXECUTOR);
                        // The job is dispatched only if the group still holds an entry equal to
                        // one for this job with the direct executor; otherwise the registry is
                        // just released.
                        if (group.entries.contains(entry)) {
                            Registry registry = (Registry) this.primary;
                            registry.snapshot.close();
                            Registry registry2 = (Registry) this.primary;
                            Marker24 job2 = (Marker24) this.secondary;
                            registry2.getClass();
                            try {
                                Snapshot snapshot = registry2.snapshot;
                                int jobId = registry2.jobId;
                                boolean isCancelled = registry2.cancelled;
                                ((SlotHandle) job2).dispatch(snapshot, jobId, isCancelled);
                            } catch (Throwable th2) {
                                throw new DispatchException(th2);
                            }
                            ((Registry) this.primary).complete((Marker24) this.secondary);
                        }
                        ((Registry) this.primary).release();
                    }
                }
                return;
            case 11:
                DownloadInfo info = (DownloadInfo) this.secondary;
                // The status code picks one dispatcher callback; 2 and any code outside 1 to 9 are
                // ignored. Code 6, for example, calls onError with info.m and null.
                int statusValue = FieldTypeEnum.typeOf(info.l);
                DownloadEventDispatcher dispatcher = (DownloadEventDispatcher) this.primary;
                switch (statusValue) {
                    case 1:
                        dispatcher.onWaitingNetwork(info, false);
                        return;
                    case 3:
                        dispatcher.onDeleted(info);
                        return;
                    case 4:
                        dispatcher.onAdded(info);
                        return;
                    case 5:
                        dispatcher.onPaused(info);
                        return;
                    case 6:
                        dispatcher.onError(info, info.m, null);
                        return;
                    case 7:
                        dispatcher.onCancelled(info);
                        return;
                    case 8:
                        dispatcher.onRemoved(info);
                        return;
                    case 9:
                        dispatcher.onQueued(info);
                        return;
                    default:
                        return;
                }
            case 12:
                FolderEntry folderEntry = (FolderEntry) this.primary;
                MapSource mapSource = (MapSource) this.secondary;
                MapSource source = (MapSource) mapSource.binding;
                // Nothing is displayed when the binding is null.
                if (source != null) {
                    source.display(folderEntry.name);
                    return;
                }
                return;
            case 13:
                ((MapSource) ((ViewHolderOwner) this.secondary).holder).display((DownloadErrorInfo) this.primary);
                return;
            case 14:
                ANError error = (ANError) this.primary;
                ResponseCallback callback2 = (ResponseCallback) this.secondary;
                // onError runs before complete, so complete sees the error already handled.
                callback2.onError(error);
                callback2.complete();
                return;
            case 15:
                // The continuation is completed with a failure result built from the throwable in
                // primary.
                FutureUtils.wrap((Continuation2) this.secondary).setResult(ResultUtils.failure((Throwable) this.primary));
                return;
            case 16:
                ((MappingObservable) this.primary).source.subscribe((ConsumerObserver) this.secondary);
                return;
            case 17:
                try {
                    ((ThreadOwner) this.primary).getClass();
                    // 10 is Process.THREAD_PRIORITY_BACKGROUND; a failure to set it is ignored so
                    // the wrapped runnable still runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable e3) {
                }
                ((Runnable) this.secondary).run();
                return;
            case 18:
                ((EventDispatcher) this.primary).dispatch((DispatchEvent) this.secondary);
                return;
            case 19:
                drainOnError();
                return;
            case 20:
                View view = (View) this.secondary;
                ((ShimmerView) view).setShimmering(true);
                // The gradient sweeps from 0 to the view's current width, so a view with width 0
                // animates over no distance.
                float width = view.getWidth();
                ShimmerState state = (ShimmerState) this.primary;
                state.getClass();
                // Repeat count -1 is ValueAnimator.INFINITE, so the sweep loops until stopped; the
                // cleanup listener is attached before start.
                state.animator = ObjectAnimator.ofFloat(view, "gradientX", 0.0f, width);
                ((ObjectAnimator) state.animator).setRepeatCount(-1);
                ((ObjectAnimator) state.animator).setDuration(state.duration);
                ((ObjectAnimator) state.animator).setStartDelay(state.startDelay);
                ((ObjectAnimator) state.animator).addListener(new AnimatorCleanupListener(this, 0));
                state.getClass();
                ((ObjectAnimator) state.animator).start();
                return;
            case 21:
                ((QueuedTask) this.secondary).cancelled = true;
                ((TaskQueue) this.primary).items.remove((QueuedTask) this.secondary);
                return;
            case 22:
                Task2 foregroundInfoAsync = ((ForegroundInfoTask) this.primary).worker.getForegroundInfoAsync();
                ((SettableFuture) this.secondary).setFuture(foregroundInfoAsync);
                return;
            case 23:
                ClientConnectionState connection = (ClientConnectionState) this.primary;
                // Nothing happens if no callback is registered for this key any more.
                ApiCallback apiCallback = (ApiCallback) ((ApiMap) connection.host).clients.get((CompositeKey2) connection.key);
                if (apiCallback != null) {
                    // A ConnectionResult with c equal to 0 counts as success; any other result
                    // goes straight to the callback.
                    boolean isSuccess = ((ConnectionResult) this.secondary).c == 0;
                    ConnectionResult result = (ConnectionResult) this.secondary;
                    if (isSuccess) {
                        connection.connected = true;
                        ServiceClient serviceClient = (ServiceClient) connection.client;
                        // A client needing account permission requests the remote service only
                        // with a non-null account and the stored scopes; otherwise it uses null
                        // and the client's own scopes.
                        if (serviceClient.requiresAccountPermission()) {
                            if (connection.connected) {
                                Account account = (Account) connection.account;
                                if (account != null) {
                                    serviceClient.getRemoteServiceForScopes(account, (Set) connection.scopes);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        try {
                            serviceClient.getRemoteServiceForScopes(null, serviceClient.getScopes());
                            return;
                        } catch (SecurityException e4) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e4);
                            serviceClient.disconnect("Failed to get service from broker.");
                            apiCallback.deliverResult(new ConnectionResult(10), null);
                            return;
                        }
                    }
                    apiCallback.deliverResult(result, null);
                    return;
                }
                return;
            case 24:
                AdRequest request2 = (AdRequest) this.primary;
                NativeAdsLoader loader = (NativeAdsLoader) this.secondary;
                loader.getClass();
                // A RemoteException is logged and the load dropped.
                try {
                    loader.loader.loadAd(request2);
                    return;
                } catch (RemoteException e5) {
                    Logger3.error("Failed to load ad.", e5);
                    return;
                }
            case 25:
                submitTaskAsync();
                return;
            case 26:
                PermissionRequest permRequest = (PermissionRequest) this.secondary;
                permRequest.getClass();
                Obj3 components = Obj3.INSTANCE;
                TextRenderer renderer = components.textRenderer;
                String name = permRequest.name;
                String key = permRequest.key;
                Context context = permRequest.context;

                // When the renderer reports no support, name and key are registered on this
                // thread; otherwise a type 5 ProcessRunnable goes to the executor in primary.
                if (!renderer.isSupported(context, name, key)) {
                    String name2 = permRequest.name;
                    String key2 = permRequest.key;
                    components.textRenderer.register(context, name2, key2);
                } else {
                    ProcessRunnable processRunnable = new ProcessRunnable(permRequest, 5);
                    ((Executor) this.primary).execute(processRunnable);
                }
                return;
            case 27:
                ContextHolder holder = (ContextHolder) this.secondary;
                // The ad view is removed from the decor view and a() is called on it only when its
                // f flag is set.
                if (((zzas) holder.adView).f) {
                    ViewGroup decorView = (ViewGroup) ((Activity) this.primary).getWindow().getDecorView();
                    zzas adView = (zzas) holder.adView;
                    decorView.removeView(adView);
                    adView.getClass();
                    adView.a();
                    return;
                }
                return;
            case 28:
                ((SyncController) this.secondary).prepare();
                // On the main thread this runnable reschedules itself through the controller's
                // scheduler and returns, so the flush below only runs off the main thread.
                if (MultiTaskHandler.isMainThread()) {
                    ((SyncController) this.secondary).getScheduler().schedule(this);
                    return;
                }
                // pendingTime is read and zeroed before any flush; 500 becomes 0 and flush runs,
                // while 0 ends here without flushing.
                int hasPendingTime = ((ThrottleState) this.primary).pendingTime == 0 ? 0 : 1;
                ((ThrottleState) this.primary).pendingTime = 0L;
                if (hasPendingTime != 0) {
                    ((ThrottleState) this.primary).flush();
                    return;
                }
                return;
            default:
                ContentFetcher fetcher = (ContentFetcher) this.primary;
                View view2 = (View) this.secondary;
                fetcher.getClass();
                try {
                    // Builds the request from the fetcher's fields before checking whether the
                    // view already shows this content.
                    FetchRequest fetchRequest = new FetchRequest(fetcher.url, fetcher.headers, fetcher.method, fetcher.timeout, fetcher.retries, fetcher.retryDelay, fetcher.priority, fetcher.flags);
                    CacheHolder cache = Obj3.INSTANCE.cacheStore;
                    Context appContext = null;
                    // The app context is read under the cache lock and stays null when no ref is
                    // stored.
                    synchronized (cache.lock) {
                        ContextRef ref = (ContextRef) cache.ref;
                        if (ref != null) {
                            appContext = ref.appContext;
                        }
                    }
                    // If the view's tag, at the id found by name, already equals fetcher.tag, the
                    // fetch is skipped.
                    if (appContext != null && !TextUtils.isEmpty(fetcher.tag)) {
                        int resourceId = appContext.getResources().getIdentifier((String) SharedState.instance.tracker.read(FlagRegistry.VIEW_TAG_ID_NAME), "id", appContext.getPackageName());
                        String idMatch = (String) view2.getTag(resourceId);
                        if (idMatch != null && idMatch.equals(fetcher.tag)) {
                            return;
                        }
                    }
                    Holder processed = fetcher.process(view2, fetchRequest);
                    fetchRequest.prepare();
                    // Nothing is enqueued when changed and resultCode are both 0. With resultCode
                    // 0, a request with no retries or one already pending is not enqueued; a
                    // non-zero resultCode always enqueues.
                    if (processed.changed != 0 || processed.resultCode != 0) {
                        if (processed.resultCode == 0) {
                            if (fetchRequest.retries == 0) {
                                return;
                            }
                            synchronized (fetcher.state.lock) {
                                if (((LinkedList) fetcher.state.pending).contains(fetchRequest)) {
                                    return;
                                }
                            }
                        }
                        fetcher.state.enqueue(fetchRequest);
                    }
                    return;
                } catch (Exception ex) {
                    // Any exception is logged and reported, then swallowed.
                    Logger3.error("Exception in fetchContentOnUIThread", ex);
                    Obj3.INSTANCE.fileReader.error("ContentFetchTask.fetchContent", ex);
                    return;
                }
        }
    }

    /**
     * Type 0 describes the query through a binding helper, type 19 shows the running task or else
     * the executor's state name, and other types use Object's default.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                ImportLyricsBinding binding = new ImportLyricsBinding(TaskRunnable4.class.getSimpleName(), 17);
                TaggedHolder holder = new TaggedHolder(17, false);
                ((TaggedHolder) binding.view).secondary = holder;
                binding.view = holder;
                holder.primary = (GservicesQuery) this.primary;
                return binding.toString();
            case 19:
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{");
                // A running task takes precedence over the state; states 1 to 4 print IDLE,
                // QUEUING, QUEUED and RUNNING, any other value prints null.
                if (this.secondary != null) {
                    sb.append("running=").append((Runnable) this.secondary).append("}");
                    return sb.toString();
                }
                sb.append("state=");
                switch (((SerialExecutor) this.primary).state) {
                    case 1:
                        sb.append("IDLE");
                        break;
                    case 2:
                        sb.append("QUEUING");
                        break;
                    case 3:
                        sb.append("QUEUED");
                        break;
                    case 4:
                        sb.append("RUNNING");
                        break;
                    default:
                        sb.append("null");
                        break;
                }
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
