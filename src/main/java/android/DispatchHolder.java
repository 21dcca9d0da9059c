/*
 * Bundles an integer kind with two untyped slots, target and payload, and implements many
 * unrelated callback and adapter interfaces on that one shape. Each constructor fills the slots
 * with particular objects, and each method casts them to the types it expects. An instance
 * therefore works only with the methods that match how it was built; any other call fails at the
 * cast or on an empty slot. Methods shared by several roles (onSuccess, onFailure, apply,
 * onLoadFailure) switch on kind to pick their behaviour. The roles include fanning load events out
 * to handler and worker pairs, preferences storage, ViewPager2 queries, four-byte table-entry
 * parsing and forwarding ad-load results.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzbxu;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class DispatchHolder implements ResponseListener, PlaybackCallback2, StreamListener, ConnectionFailedListener2, ActionListener, ResultCallback9, ErrorCallback, TouchTracker, OnCompleteListener {
    public static DispatchHolder instance;
    /**
     * Selects the branch in the kind-switched methods and is fixed by the constructor, for example
     * 17 for the preferences form, 21 for the binder form and 0 for the pager form.
     */
    public final int kind;
    public Object target;
    /**
     * Contents depend on the role chosen at construction. The three-argument constructor stores
     * its first argument here and its last in target, the reverse of the four-argument one.
     */
    public Object payload;

    /**
     * Leaves both slots null with kind 9, so any method that casts and dereferences a slot fails
     * until the public fields are assigned.
     */
    public DispatchHolder() {
        this.kind = 9;
    }

    public static DispatchHolder create() {
        // Uses the three-argument form: the ArrayHolder goes into payload, the dispatcher into
        // target, and kind is 2.
        return new DispatchHolder(new ArrayHolder(3), 2, new ObfuscatedDispatcher(3));
    }

    /**
     * Posts one DispatchTask per handler and worker pair from the list in payload. The trailing
     * argument differs per method: 0 here, 1 in notifyLoadCompleted and 2 in notifyLoadCanceled.
     * Iterating a CopyOnWriteArrayList walks a snapshot, so pairs added or removed during the loop
     * neither throw nor change this pass.
     */
    public void notifyLoadStarted(LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
        for (HandlerWorkerPair pair : (CopyOnWriteArrayList<HandlerWorkerPair>) this.payload) {
            TransferListener worker = pair.worker;
            DispatchTask task = new DispatchTask(this, worker, loadInfo, mediaLoadInfo, 0);
            Util2.postOrRun(pair.handler, task);
        }
    }

    /**
     * Fails the future in target while holding the lock of the ConnectionOwner in payload.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionOwner set = (ConnectionOwner) this.payload;
        synchronized (set.lock) {
            ((SettableFutureImpl) this.target).setException(new RuntimeException("Connection failed."));
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ((GestureTracker) this.target).onTouch(null, event);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 11, 14 and 15 have their own handling. Every other kind takes the default branch,
        // which expects a CacheIndexSerializer in payload and a TaskRunnable in target.
        switch (this.kind) {
            case 11: {
                RequestSource d4 = (RequestSource) obj;
                // Queues a RunnableTask over the TaskSource on the IO pool before forwarding. The
                // kind-11 onFailure branch takes the same step, so the task runs on either
                // outcome.
                ThreadPools.ioPool.execute(new RunnableTask((TaskSource) this.payload, 21));
                ((ErrorCallback) this.target).onSuccess(d4);
                return;
            }
            case 14: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    FlagKey flag = AdFlags.DELIVER_WITH_REQUEST;
                    // The flag is read on every call, so a change applies to the next delivery.
                    // When it is set, the zzbxu in payload is delivered along with the descriptor.
                    boolean deliverWithRequest = (Boolean) FlagStore.instance.reader.get(flag);
                    FileDescriptorCallback callback = (FileDescriptorCallback) this.target;
                    if (deliverWithRequest) {
                        callback.deliverFile(descriptor, (zzbxu) this.payload);
                        return;
                    }
                    callback.deliverPlainFile(descriptor);
                    return;
                } catch (RemoteException e) {
                    Logger3.error("Service can't call client", e);
                    return;
                }
            }
            case 15: {
                ServiceLocator3 repeatOneQueueManager = (ServiceLocator3) this.payload;
                Executable protoRunnable = (Executable) obj;
                // Marks the command in target as succeeded and starts at most one queued command.
                // All of this runs under the queue owner's monitor, which the kind-15 onFailure
                // branch also takes, so the two cannot interleave on the same owner.
                synchronized (repeatOneQueueManager) {
                    ((RequestQueue) ((ServiceLocator3) this.payload).queue).succeed(protoRunnable, (ContextValue) this.target);
                    ContextValue protoCommand = ((RequestQueue) ((ServiceLocator3) this.payload).queue).poll();
                    if (protoCommand != null) {
                        ((ServiceLocator3) this.payload).dispatchNext(protoCommand);
                    }
                }
                return;
            }
            default: {
                ChainHole3 topStackAccess = (ChainHole3) ((CacheIndexSerializer) this.payload).chain;
                NamespaceSpec errorCrumb = topStackAccess.listenerFactory;
                // getClass() here only forces a null check, throwing before any listener is
                // notified if the factory is missing.
                errorCrumb.getClass();
                errorCrumb.notifyListeners(new ProviderRegistry((TaskRunnable) this.target, 0));
                return;
            }
        }
    }

    @Override
    public void addPageChangeListener(MyOnPageChangeListener onPageChangeListenerHelper) {
        // Wraps the helper in a callback, keeps it in target so removeListener can take the same
        // object out, and appends it to the pager's list. A second call appends another callback,
        // but target then holds only the newer one.
        Intrinsics.checkNotNullParameter(onPageChangeListenerHelper, "onPageChangeListenerHelper");
        DispatchCallback2 pageChangeCallback = new DispatchCallback2(onPageChangeListenerHelper, 4);
        this.target = pageChangeCallback;
        ((ArrayList) ((ViewPager2) this.payload).d.b).add(pageChangeCallback);
    }

    public void putValue(String str, String str2) {
        // Null or empty keys and values are ignored, which also keeps nulls out of the
        // ConcurrentHashMap, whose put would throw on them.
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(str2)) {
                ((ConcurrentHashMap) this.target).put(str, str2);
                return;
            }
        }
    }

    /**
     * Same fan-out as notifyLoadStarted, but each ScheduledTask carries only the media load info.
     */
    public void dispatchMediaLoadInfo(MediaLoadInfo mediaLoadInfo) {
        for (HandlerWorkerPair pair : (CopyOnWriteArrayList<HandlerWorkerPair>) this.payload) {
            TransferListener worker = pair.worker;
            ScheduledTask task = new ScheduledTask(14, this, worker, mediaLoadInfo);
            Util2.postOrRun(pair.handler, task);
        }
    }

    @Override
    public int getCurrentItem() {
        return ((ViewPager2) this.payload).getCurrentItem();
    }

    @Override
    public int getCount() {
        // A pager with no adapter counts as zero pages.
        RecyclerView.Adapter adapter = ((ViewPager2) this.payload).getAdapter();
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    public void notifyLoadCanceled(LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
        for (HandlerWorkerPair pair : (CopyOnWriteArrayList<HandlerWorkerPair>) this.payload) {
            TransferListener worker = pair.worker;
            DispatchTask task = new DispatchTask(this, worker, loadInfo, mediaLoadInfo, 2);
            Util2.postOrRun(pair.handler, task);
        }
    }

    @Override
    public JSONObject getDetailedJson() {
        return ((GestureTracker) this.target).toDetailedJson();
    }

    @Override
    public boolean isEmpty() {
        ViewPager2 viewPager2 = (ViewPager2) this.payload;
        RecyclerView.Adapter adapter = viewPager2 != null ? viewPager2.getAdapter() : null;
        // True only for an attached adapter with no items. A null pager or a missing adapter
        // yields false, so with no adapter both this and hasItems return false.
        return adapter != null && adapter.getItemCount() == 0;
    }

    @Override
    public JSONObject getJson() {
        return ((GestureTracker) this.target).toJson();
    }

    @Override
    public void onTimingReport(String str, long j, long j2, long j3) {
        // target may be null, in which case the report is dropped.
        PlaybackCallback2 watchdog = (PlaybackCallback2) this.target;
        if (watchdog != null) {
            watchdog.onTimingReport(str, j, j2, j3);
        }
    }

    /**
     * Writes one value with a synchronous commit and throws IOException, naming the key and the
     * package name from target, when the commit reports failure. Only String, Long and Boolean are
     * stored. Any other type, for example an Integer, is logged and then also throws, because
     * committed stays false. obj must be non-null, since that path calls getClass on it.
     */
    public void storeValue(Object obj, String str) throws IOException {
        String packageName = (String) this.target;
        SharedPreferences sharedPreferences = (SharedPreferences) this.payload;
        boolean committed = false;
        if (obj instanceof String) {
            committed = sharedPreferences.edit().putString(str, (String) obj).commit();
        } else if (obj instanceof Long) {
            committed = sharedPreferences.edit().putLong(str, ((Long) obj).longValue()).commit();
        } else if (obj instanceof Boolean) {
            committed = sharedPreferences.edit().putBoolean(str, ((Boolean) obj).booleanValue()).commit();
        } else {
            Log.e("PaidLifecycleSPHandler", "Unexpected object class " + String.valueOf(obj.getClass()) + " for app " + packageName);
        }
        if (committed) {
            return;
        }
        String message = StringConcat.concat("Failed to store ", str, " for app ", packageName);
        throw new IOException(message);
    }

    @Override
    public void consume(Result2 result2) {
        // Goes on only when the first byte is 0 and the next has its top bit set. If the first
        // byte is nonzero, short-circuiting means the second byte is never read, and the whole
        // section is ignored.
        if (result2.readByte() == 0 && (result2.readByte() & 128) != 0) {
            result2.skipBytes(6);
            // Each program entry takes four bytes.
            int remaining = result2.remaining() / 4;
            // Integer division drops a trailing partial entry: 14 bytes left gives 3 entries and
            // leaves 2 bytes unread. After the loop, the stream under key 0 is removed.
            for (int i = 0; i < remaining; i++) {
                ProgramState fmp4PesReader = (ProgramState) this.payload;
                BitReader parsableBitArray = (BitReader) this.target;
                // The entry is copied into the four-byte buffer that the ProgramState constructor
                // gives the bit reader, so every pass reuses that buffer.
                result2.readBytes(parsableBitArray.data, 0, 4);
                parsableBitArray.byteAlign(0);
                // Each entry splits into a 16-bit number, 3 skipped bits and a 13-bit id. A number
                // of 0 has its id skipped. Any other number registers a PesReader under the id
                // unless one already exists, so a repeated section does not replace readers.
                int readBits = parsableBitArray.readBits(16);
                parsableBitArray.skipBits(3);
                if (readBits == 0) {
                    parsableBitArray.skipBits(13);
                } else {
                    int readBits2 = parsableBitArray.readBits(13);
                    if (fmp4PesReader.streams.get(readBits2) == null) {
                        fmp4PesReader.streams.put(readBits2, new PesReader(new PesPayloadReader(fmp4PesReader, readBits2)));
                    }
                }
            }
            ((ProgramState) this.payload).streams.remove(0);
            return;
        }
    }

    @Override
    public CacheIndexStore forkWithBinding(EmptyResult bb2) {
        // Returns a fork of the store in target in which the name from payload is bound to the
        // given value and flagged TRUE in the fork's tableName map.
        CacheIndexStore forkedCacheIndex = ((CacheIndexStore) this.target).forkWithContext();
        String str = (String) this.payload;
        forkedCacheIndex.defineLocal(str, bb2);
        ((HashMap) forkedCacheIndex.tableName).put(str, Boolean.TRUE);
        return forkedCacheIndex;
    }

    @Override
    public void onFailure(Throwable th) {
        // Mirrors onSuccess kind by kind, passing on the throwable instead of a result.
        switch (this.kind) {
            case 11:
                ThreadPools.ioPool.execute(new RunnableTask((TaskSource) this.payload, 21));
                ((ErrorCallback) this.target).onFailure(th);
                return;
            case 14:
                try {
                    FileDescriptorCallback protoStreamRequest = (FileDescriptorCallback) this.target;
                    zze errorInfoFromException = FutureUtils.toErrorInfo(th);
                    // Uses the throwable's message unless it is null or empty. In that case it
                    // falls back to the string carried by the error info built from the throwable.
                    String messageAsStatus = StringChecks.isNullOrEmpty(th.getMessage()) ? errorInfoFromException.c : th.getMessage();
                    protoStreamRequest.reportStatus(new zzbb(messageAsStatus, errorInfoFromException.b));
                } catch (RemoteException e) {
                    Logger3.error("Service can't call client", e);
                }
                return;
            case 15:
                ServiceLocator3 repeatOneQueueManager = (ServiceLocator3) this.payload;
                synchronized (repeatOneQueueManager) {
                    ((RequestQueue) ((ServiceLocator3) this.payload).queue).fail((ContextValue) this.target);
                    // Example with three commands waiting: a sticky failure polls and dispatches
                    // all three here, while a non-sticky one dispatches one and leaves two queued.
                    ContextValue protoCommand = ((RequestQueue) ((ServiceLocator3) this.payload).queue).poll();
                    // A sticky command drains every queued command.
                    if (((ContextValue) this.target).sticky) {
                        while (protoCommand != null) {
                            ((ServiceLocator3) this.payload).dispatchNext(protoCommand);
                            protoCommand = ((RequestQueue) ((ServiceLocator3) this.payload).queue).poll();
                        }
                    } else if (protoCommand != null) {
                        ((ServiceLocator3) this.payload).dispatchNext(protoCommand);
                    }
                }
                return;
            default: {
                ChainHole3 topStackAccess = (ChainHole3) ((CacheIndexSerializer) this.payload).chain;
                NamespaceSpec errorCrumb = topStackAccess.listenerFactory;
                errorCrumb.getClass();
                errorCrumb.notifyListeners(new FailureNotification((TaskRunnable) this.target, 12, th));
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Removes the finished completion source from the tracker's set under the tracker's lock,
        // whether or not the task succeeded.
        PendingTasks tracker = (PendingTasks) this.target;
        TaskCompletionSource source = (TaskCompletionSource) this.payload;
        synchronized (tracker.lock) {
            tracker.sources.remove(source);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7: {
                AdListenerRemote listener = (AdListenerRemote) this.target;
                MediationAd ad = (MediationAd) obj;
                try {
                    ((AdViewHolder) this.payload).adView = ad.getView();
                    listener.onAdLoaded();
                } catch (RemoteException e) {
                    Logger3.warning("", e);
                }
                return new LoadedAdHandle(listener);
            }
            default: {
                MediationAd ad = (MediationAd) obj;
                AdCallback callback = (AdCallback) this.target;
                AdLoadResult result;
                // A null ad reports failure to the callback and returns null. Otherwise the view
                // is wrapped for the callback, and an AdLoadResult over the listener in payload is
                // returned even when that callback throws.
                if (ad == null) {
                    Logger3.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    result = null;
                    try {
                        callback.onAdLoadFailed("Adapter returned null.");
                    } catch (RemoteException e) {
                        Logger3.warning("", e);
                    }
                } else {
                    try {
                        View view = ad.getView();
                        callback.onAdViewLoaded(new ViewWrapper(view));
                    } catch (RemoteException e) {
                        Logger3.warning("", e);
                    }
                    result = new AdLoadResult((AdListenerRemote) this.payload);
                }
                return result;
            }
        }
    }

    @Override
    public void setCurrentItem(int i) {
        ((ViewPager2) this.payload).c(i, true);
    }

    public boolean hasFlag(int i) {
        // SparseBooleanArray.get yields false for keys that were never set.
        return ((ResultValue) this.target).flags.get(i);
    }

    @Override
    public void removeListener() {
        // Removes only the callback saved by addPageChangeListener; before that call target is
        // null and nothing happens. target is not cleared afterwards, so a second call tries to
        // remove the same object again.
        DispatchCallback2 pageChangeCallback = (DispatchCallback2) this.target;
        if (pageChangeCallback != null) {
            ((ArrayList) ((ViewPager2) this.payload).d.b).remove(pageChangeCallback);
        }
    }

    @Override
    public void onLoadFailure(Request2 request) {
        switch (this.kind) {
            case 7: {
                // Logs the adapter class and the error fields, then notifies the outer listener
                // three ways in a fixed order. A RemoteException from one call skips the calls
                // after it.
                AdListenerRemote outerListener = (AdListenerRemote) this.target;
                try {
                    String canonicalName = ((AdViewHolder) this.payload).adapter.getClass().getCanonicalName();
                    int code = request.code;
                    String message = request.message;
                    Logger3.info(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + request.domain);
                    outerListener.onAdFailedWithError(request.toAdRequest());
                    outerListener.onAdFailedToLoad(code, message);
                    outerListener.onAdFailed(code);
                    return;
                } catch (RemoteException e) {
                    Logger3.warning("", e);
                    return;
                }
            }
            default:
                try {
                    ((AdCallback) this.target).onAdFailedToLoad(request.toAdRequest());
                } catch (RemoteException e3) {
                    Logger3.warning("", e3);
                }
                return;
        }
    }

    @Override
    public void onTrackChanged(String str, long j, int i, PlaybackState2 playbackState, long j2, long j3) {
        // Clears the pending error on the entity before forwarding, even when no watchdog is set.
        FXSEntity fxsEntity = (FXSEntity) this.payload;
        fxsEntity.pendingError = null;
        PlaybackCallback2 watchdog = (PlaybackCallback2) this.target;
        if (watchdog != null) {
            watchdog.onTrackChanged(str, j, i, playbackState, j2, j3);
        }
    }

    @Override
    public void onEvent(EventOwner owner, EventPayload eventPayload, EventExtras extras) {
    }

    @Override
    public boolean hasItems() {
        ViewPager2 viewPager2 = (ViewPager2) this.payload;
        // Throws if the pager slot is null, unlike isEmpty, which tolerates it. A pager with no
        // adapter reports no items.
        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        return (adapter != null ? adapter.getItemCount() : 0) > 0;
    }

    public void notifyLoadCompleted(LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
        for (HandlerWorkerPair pair : (CopyOnWriteArrayList<HandlerWorkerPair>) this.payload) {
            TransferListener worker = pair.worker;
            DispatchTask task = new DispatchTask(this, worker, loadInfo, mediaLoadInfo, 1);
            Util2.postOrRun(pair.handler, task);
        }
    }

    /**
     * Like storeValue, commits synchronously and turns a false result into an IOException naming
     * the key and the package name from target.
     */
    public void removeValue(String str) throws IOException {
        if (!((SharedPreferences) this.payload).edit().remove(str).commit()) {
            String message = StringBuilderHelper.builderOf("Failed to remove ", str, " for app ").append((String) this.target).toString();
            throw new IOException(message);
        }
    }

    public void reset() {
        // Hands a CleanupTask over this holder to the executor of the ExecutorProvider in payload.
        ExecutorProvider loginClient2 = (ExecutorProvider) this.payload;
        loginClient2.executor.execute(new CleanupTask(this, 0));
    }

    /**
     * The IOException and the flag are passed unchanged into each worker's ErrorDispatch.
     */
    public void notifyLoadError(LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException iOException, boolean z) {
        for (HandlerWorkerPair pair : (CopyOnWriteArrayList<HandlerWorkerPair>) this.payload) {
            TransferListener worker = pair.worker;
            ErrorDispatch task = new ErrorDispatch(this, worker, loadInfo, mediaLoadInfo, iOException, z, 2);
            Util2.postOrRun(pair.handler, task);
        }
    }

    @Override
    public void clickIfTracked() {
        ProtoConfig3 configProvider = ConfigHolder.keys;
        // Nothing happens when the tracker's params map is null. Example with keys [a, b] where
        // only b has a value: i goes 0 then 1, the loop stops on b, and onClick runs with the
        // ViewGroup from payload. If neither key has a value, the method returns once i reaches
        // size.
        GestureTracker agentQuery2 = (GestureTracker) this.target;
        Map map = agentQuery2.getParams();
        if (map != null) {
            int size = configProvider.size;
            int i = 0;
            Object value;
            // Clicks only when one of the configured keys has a value.
            do {
                if (i >= size) {
                    return;
                }
                value = map.get((String) configProvider.get(i));
                i++;
            } while (value == null);
            agentQuery2.onClick((ViewGroup) this.payload);
        }
    }

    /**
     * The boolean is not stored. target and payload take the two objects in argument order, unlike
     * the three-argument constructor.
     */
    public DispatchHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    public DispatchHolder(ProgramState polVar) {
        this.kind = 4;
        this.payload = polVar;
        // A four-byte buffer sized for one table entry, refilled by consume for each entry.
        this.target = new BitReader(new byte[4], 4, 9, (char) 0);
    }

    public DispatchHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    public DispatchHolder(Context context) {
        this.kind = 17;
        // target keeps the package name for error messages, and payload the private preferences
        // file that storeValue and removeValue write.
        this.target = context.getPackageName();
        this.payload = context.getSharedPreferences("paid_storage_sp", 0);
    }

    public DispatchHolder(IBinder binder) throws RemoteException {
        this.kind = 21;
        // Accepts two descriptors. The platform Messenger interface fills target and the
        // IMessengerCompat form is wrapped into payload, with the other slot left null. Any other
        // descriptor, null included, is logged and raises RemoteException.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.target = new Messenger(binder);
            this.payload = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.payload = new zzd(binder);
            this.target = null;
        }
    }

    public DispatchHolder(ResultValue resultValue, SparseArray array) {
        this.kind = 20;
        this.target = resultValue;
        SparseBooleanArray flags = resultValue.flags;
        SparseArray eventTimes = new SparseArray<>(flags.size());
        // Copies an EventTime from array for each key of the result's flags. getClass throws when
        // array has nothing under a key, so every flagged key must already have an event time.
        for (int i = 0; i < flags.size(); i++) {
            int key = resultValue.keyAt(i);
            EventTime eventTime = (EventTime) array.get(key);
            eventTime.getClass();
            eventTimes.append(key, eventTime);
        }
        this.payload = eventTimes;
    }

    public DispatchHolder(ExecutorProvider executorProvider) {
        this.kind = 13;
        this.payload = executorProvider;
        // Starts with an empty concurrent map that putValue fills.
        this.target = new ConcurrentHashMap();
    }

    public DispatchHolder(ActivityContext activityContext) {
        this.kind = 1;
        this.target = activityContext;
        this.payload = new PlaylistDao2(activityContext, 18);
    }

    public DispatchHolder(ViewPager2 viewPager2) {
        // target stays null until addPageChangeListener runs.
        this.kind = 0;
        this.payload = viewPager2;
    }
}
