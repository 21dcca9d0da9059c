package android;

// The first commit's DispatchHandler as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so DispatchHandler
// keeps the app's cases and the public library routes. This copy stays out of the build.

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes each message by the fixed type code. The type code decides how target is cast, so a
 * handler must be built with a target of the class that its code expects.
 */
public final class DispatchHandlerLibraryCases extends Handler {
    public final int type;
    public final Object target;

    @Override
    public final void handleMessage(Message msg) {
        switch (this.type) {
            case 0: {
                LegacyCodecSession session = (LegacyCodecSession) this.target;
                LegacyBufferInfo stagedBuffer = null;
                // Message 0 queues a clear buffer, message 1 queues an encrypted buffer and
                // message 2 flushes. Any other value is recorded as an error and not thrown.
                switch (msg.what) {
                    case 0: {
                        stagedBuffer = (LegacyBufferInfo) msg.obj;
                        int index = stagedBuffer.index;
                        int offset = stagedBuffer.offset;
                        int size = stagedBuffer.size;
                        long presentationTimeUs = stagedBuffer.presentationTimeUs;
                        int flags = stagedBuffer.flags;
                        try {
                            session.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                            break;
                        } catch (RuntimeException e) {
                            AtomicReference errorRef = session.errorRef;
                            // keep only the first reported error
                            do {
                                if (!errorRef.compareAndSet(null, e)) {
                                    if (errorRef.get() == null) {
                                        continue;
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } while (errorRef.get() == null);
                            break;
                        }
                    }
                    case 1: {
                        stagedBuffer = (LegacyBufferInfo) msg.obj;
                        int index = stagedBuffer.index;
                        int offset = stagedBuffer.offset;
                        MediaCodec.CryptoInfo cryptoInfo = stagedBuffer.cryptoInfo;
                        long presentationTimeUs = stagedBuffer.presentationTimeUs;
                        int flags = stagedBuffer.flags;
                        try {
                            // The lock belongs to the class, so secure queueing is serialized
                            // across every session of this class and not just this one.
                            synchronized (LegacyCodecSession.LOCK) {
                                session.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                            }
                            break;
                        } catch (RuntimeException e) {
                            AtomicReference errorRef = session.errorRef;
                            do {
                                if (!errorRef.compareAndSet(null, e)) {
                                    if (errorRef.get() == null) {
                                        continue;
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } while (errorRef.get() == null);
                            break;
                        }
                    }
                    case 2:
                        session.flusher.flush();
                        break;
                    default: {
                        AtomicReference errorRef = session.errorRef;
                        IllegalStateException exception = new IllegalStateException(String.valueOf(msg.what));
                        do {
                            if (!errorRef.compareAndSet(null, exception)) {
                                if (errorRef.get() == null) {
                                    continue;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        } while (errorRef.get() == null);
                        break;
                    }
                }
                // Only the two queue messages set stagedBuffer. The buffer info goes back to the
                // shared pool after use, whether queueing succeeded or failed, so it can be
                // reused.
                if (stagedBuffer != null) {
                    ArrayDeque<LegacyBufferInfo> arrayDeque = LegacyCodecSession.POOL;
                    synchronized (arrayDeque) {
                        arrayDeque.add(stagedBuffer);
                    }
                    return;
                }
                return;
            }
            case 1:
                handleCodecBuffer(msg);
                return;
            case 2:
                handleKeyResponse(msg);
                return;
            case 3: {
                byte[] sessionId = (byte[]) msg.obj;
                if (sessionId == null) {
                    return;
                }
                com.google.android.exoplayer2.drm.b drmSessionManager = (com.google.android.exoplayer2.drm.b) this.target;
                // n() runs on every session visited, including the ones before the match. The
                // search stops at the first session whose id matches.
                Iterator it = drmSessionManager.m.iterator();
                while (it.hasNext()) {
                    com.google.android.exoplayer2.drm.a session = (com.google.android.exoplayer2.drm.a) it.next();
                    session.n();
                    if (Arrays.equals(session.v, sessionId)) {
                        int msgWhat = msg.what;
                        // A match that fails any of these checks still ends the search. No other
                        // session is tried.
                        if (msgWhat != 2 || session.e != 0 || session.p != 4) {
                            return;
                        }
                        int sdkInt = DataConfig.sdkInt;
                        session.g(false);
                        return;
                    }
                }
                return;
            }
            case 4: {
                // Only message 1 is handled here; anything else goes to the base Handler.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    return;
                }
                MultiTypeHolder3 holder = (MultiTypeHolder3) this.target;
                if (holder != null) {
                    ProgressEvent progressEvent = (ProgressEvent) msg.obj;
                    long position = progressEvent.position;
                    ((TrackReporter) holder.value).getClass();
                    return;
                }
                return;
            }
            case 5: {
                RouteProvider provider = (RouteProvider) this.target;
                int what = msg.what;
                int requestId = msg.arg1;
                Object obj = msg.obj;
                Bundle data = msg.peekData();
                // A reply with no pending callback for its request id is logged and dropped.
                ControlCallback callback = (ControlCallback) provider.pendingCallbacks.get(requestId);
                if (callback == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                    return;
                }
                // The callback is removed before it runs, so a duplicate reply finds nothing. A
                // reply whose what is neither 3 nor 4 removes the callback without running it.
                provider.pendingCallbacks.remove(requestId);
                switch (what) {
                    case 3:
                        callback.complete((Bundle) obj);
                        return;
                    case 4:
                        String error = null;
                        if (data != null) {
                            // The error text is optional; fail receives null when the reply
                            // carries no data.
                            error = data.getString("error");
                        }
                        ControlCallback.fail((Bundle) obj, error);
                        return;
                    default:
                        return;
                }
            }
            case 6: {
                int what = msg.what;
                RouteSessionController controller = (RouteSessionController) this.target;
                if (what == 1) {
                    controller.updateRoutes((List) msg.obj);
                } else if (what == 2) {
                    // Message 2 only acts while no clients are attached. It cancels earlier 2 and
                    // 3 messages, so at most one 15000 ms release timer is pending.
                    if (controller.clients.isEmpty()) {
                        controller.setState(2);
                        Handler handler = controller.handler;
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                        handler.sendMessageDelayed(handler.obtainMessage(3), 15000L);
                    }
                } else if (what == 3 && controller.clients.isEmpty()) {
                    controller.setState(3);
                    Handler handler = controller.handler;
                    handler.removeMessages(2);
                    handler.removeMessages(3);
                    handler.removeMessages(1);
                    controller.host.release(controller.connection);
                }
                return;
            }
            case 7:
                if (msg.what == 1) {
                    RouteCollector collector = (RouteCollector) this.target;
                    List routes = (List) msg.obj;
                    // Uptime is used rather than wall-clock time, so the timestamp is unaffected
                    // by changes to the clock. The list is replaced as a whole, not merged.
                    collector.lastUpdateTime = SystemClock.uptimeMillis();
                    collector.items.clear();
                    collector.items.addAll(routes);
                    collector.listener.notifyChanged();
                }
                return;
            case 8: {
                int what = msg.what;
                PlayerController mediaController = (PlayerController) this.target;
                if (what == 1) {
                    mediaController.show();
                    return;
                } else if (what == 2 && mediaController.pendingHide != null) {
                    mediaController.pendingHide = null;
                    mediaController.onHideTimeout();
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                int what = msg.what;
                DelayedCallback callback = (DelayedCallback) this.target;
                if (what == 1) {
                    // The flag is cleared before the controller is looked up. It stays cleared
                    // even when there is no owner or no snapshot.
                    callback.busy = false;
                    CallbackOwner owner = callback.owner;
                    if (owner != null) {
                        RequestDescriptor request = callback.request;
                        Controller controller = (Controller) owner.controller;
                        ControllerSnapshot snapshot = controller.findSnapshot(callback);
                        if (snapshot != null) {
                            controller.apply(snapshot, request);
                        }
                    }
                    return;
                } else if (what == 2) {
                    callback.pending = false;
                    callback.dispatch(callback.value);
                    return;
                } else {
                    return;
                }
            }
            case 10:
                handleSessionMessage(msg);
                return;
            case 11: {
                if (msg.what != 3) {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + msg);
                    super.handleMessage(msg);
                    return;
                }
                Bundle updateBundle = msg.getData();
                String extra;
                // A missing bundle or a missing extra is logged and forwarded as an empty string.
                if (updateBundle == null || (extra = updateBundle.getString("SessionUpdateExtra")) == null) {
                    extra = "";
                }
                Log.d("SessionLifecycleClient", "Session update received: " + extra);
                CoroutineLauncher.launch(ContextScope.of((ScopeContext) this.target), null, null, new SessionUpdate(extra, null), 3);
                return;
            }
            case 12: {
                // Only message 1 is handled; other values go to the base Handler.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    return;
                }
                NativeAdBinding binding = (NativeAdBinding) this.target;
                if (binding != null) {
                    ProgressEvent progressEvent = (ProgressEvent) msg.obj;
                    long percent = progressEvent.position * 100L / progressEvent.duration;
                    ((TrackReporter) binding.reporter).getClass();
                    return;
                }
                return;
            }
            case 13: {
                VideoPlayerControls controls = (VideoPlayerControls) this.target;
                switch (msg.what) {
                    case 1:
                        VideoPlayerControls.updateProgress(controls);
                        // The progress tick schedules itself again every 300 ms, but only while
                        // the controls are visible and no seek is in progress. Otherwise the
                        // ticking stops until another message 1 is sent.
                        if (!controls.isSeeking && controls.controlsVisible) {
                            sendMessageDelayed(obtainMessage(1), 300L);
                            controls.updatePlayPauseIcon();
                            return;
                        }
                        return;
                    case 2:
                        controls.hideControlsNow(false);
                        return;
                    case 3:
                        long seekTargetMs = controls.seekTargetMs;
                        // A negative seekTargetMs means no seek is pending. It is reset to -1
                        // after the seek, so a repeated message 3 does nothing.
                        if (seekTargetMs >= 0L) {
                            controls.videoView.seekTo((int) seekTargetMs);
                            controls.seekTargetMs = -1L;
                            return;
                        }
                        return;
                    case 4:
                        // Message 4 hides the volume, brightness, fast-forward and ratio overlays
                        // together.
                        LayoutBinding layout = controls.viewHelper;
                        layout.select(com.ixvivia.R.id.app_video_volume_box);
                        layout.hide();
                        layout = controls.viewHelper;
                        layout.select(com.ixvivia.R.id.app_video_brightness_box);
                        layout.hide();
                        layout.select(com.ixvivia.R.id.app_video_fastForward_box);
                        layout.hide();
                        layout.select(com.ixvivia.R.id.app_video_ratio_box);
                        layout.hide();
                        return;
                    case 5:
                        // Message 5 restarts the current file from position 0.
                        controls.startVideo(controls.currentVideo, 0L, controls.fromBookmark);
                        return;
                    default:
                        return;
                }
            }
            default: {
                PooledCodecSession session = (PooledCodecSession) this.target;
                PendingInputBuffer stagedBuffer = null;
                // Unlike the other codec paths, this one always queues at offset 0. Message 2
                // opens the session's condition, and message 3 applies codec parameters.
                switch (msg.what) {
                    case 0: {
                        stagedBuffer = (PendingInputBuffer) msg.obj;
                        int index = stagedBuffer.index;
                        int size = stagedBuffer.size;
                        long presentationTimeUs = stagedBuffer.presentationTimeUs;
                        int flags = stagedBuffer.flags;
                        try {
                            session.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            AtomicRefs.setIfUnset(session.error, e);
                        }
                        break;
                    }
                    case 1: {
                        stagedBuffer = (PendingInputBuffer) msg.obj;
                        int index = stagedBuffer.index;
                        MediaCodec.CryptoInfo cryptoInfo = stagedBuffer.cryptoInfo;
                        long presentationTimeUs = stagedBuffer.presentationTimeUs;
                        int flags = stagedBuffer.flags;
                        try {
                            synchronized (PooledCodecSession.LOCK) {
                                session.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            AtomicRefs.setIfUnset(session.error, e);
                        }
                        break;
                    }
                    case 2:
                        session.condition.open();
                        break;
                    case 3: {
                        Bundle params = (Bundle) msg.obj;
                        try {
                            session.codec.setParameters(params);
                        } catch (RuntimeException e) {
                            AtomicRefs.setIfUnset(session.error, e);
                        }
                        break;
                    }
                    default:
                        AtomicRefs.setIfUnset(session.error, new IllegalStateException(String.valueOf(msg.what)));
                        break;
                }
                if (stagedBuffer != null) {
                    ArrayDeque<PendingInputBuffer> arrayDeque = PooledCodecSession.POOL;
                    synchronized (arrayDeque) {
                        arrayDeque.add(stagedBuffer);
                    }
                }
                return;
            }
        }
    }

    /**
     * Uses the same scheme as type 0, but the message numbers are shifted up by one: 1 queues, 2
     * queues securely, 3 flushes and 4 sets parameters. Codec failures are stored in
     * session.error, keeping the first one.
     */
    private final void handleCodecBuffer(Message msg) {
        CodecSession session = (CodecSession) this.target;
        InputBufferInfo stagedBuffer = null;
        switch (msg.what) {
            case 1: {
                stagedBuffer = (InputBufferInfo) msg.obj;
                int index = stagedBuffer.index;
                int offset = stagedBuffer.offset;
                int size = stagedBuffer.size;
                long presentationTimeUs = stagedBuffer.presentationTimeUs;
                int flags = stagedBuffer.flags;
                try {
                    session.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                    break;
                } catch (RuntimeException e) {
                    AtomicReference errorRef = session.error;
                    do {
                        if (!errorRef.compareAndSet(null, e)) {
                            if (errorRef.get() == null) {
                                continue;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    } while (errorRef.get() == null);
                    break;
                }
            }
            case 2: {
                stagedBuffer = (InputBufferInfo) msg.obj;
                int index = stagedBuffer.index;
                int offset = stagedBuffer.offset;
                MediaCodec.CryptoInfo cryptoInfo = stagedBuffer.cryptoInfo;
                long presentationTimeUs = stagedBuffer.presentationTimeUs;
                int flags = stagedBuffer.flags;
                try {
                    synchronized (CodecSession.LOCK) {
                        session.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                    }
                    break;
                } catch (RuntimeException e) {
                    AtomicReference errorRef = session.error;
                    do {
                        if (!errorRef.compareAndSet(null, e)) {
                            if (errorRef.get() == null) {
                                continue;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    } while (errorRef.get() == null);
                    break;
                }
            }
            case 3:
                session.flusher.flush();
                break;
            case 4: {
                Bundle params = (Bundle) msg.obj;
                try {
                    session.codec.setParameters(params);
                    break;
                } catch (RuntimeException e) {
                    AtomicReference errorRef = session.error;
                    do {
                        if (!errorRef.compareAndSet(null, e)) {
                            if (errorRef.get() == null) {
                                continue;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    } while (errorRef.get() == null);
                    break;
                }
            }
            default: {
                AtomicReference errorRef = session.error;
                IllegalStateException exception = new IllegalStateException(String.valueOf(msg.what));
                do {
                    if (!errorRef.compareAndSet(null, exception)) {
                        if (errorRef.get() == null) {
                            continue;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } while (errorRef.get() == null);
                break;
            }
        }
        // Only messages 1 and 2 stage a buffer, and it is returned to the pool on success or
        // failure.
        if (stagedBuffer != null) {
            ArrayDeque<InputBufferInfo> arrayDeque = CodecSession.POOL;
            synchronized (arrayDeque) {
                arrayDeque.add(stagedBuffer);
            }
        }
    }

    /**
     * pair.first identifies the request that a response belongs to. A response whose first is not
     * the request currently stored on the session is ignored.
     */
    private final void handleKeyResponse(Message msg) {
        Pair pair = (Pair) msg.obj;
        Object first = pair.first;
        Object second = pair.second;
        switch (msg.what) {
            case 0: {
                com.google.android.exoplayer2.drm.a session = (com.google.android.exoplayer2.drm.a) this.target;
                if (first == session.y && (session.p == 2 || session.h())) {
                    // The stored request is cleared before the response is processed, so a second
                    // copy of the same response is ignored.
                    session.y = null;
                    ProvisioningHolder provisioningHolder = session.c;
                    if (second instanceof Exception) {
                        provisioningHolder.failPending((Exception) second, false);
                        return;
                    }
                    try {
                        session.b.j((byte[]) second);
                    } catch (Exception e) {
                        provisioningHolder.failPending(e, true);
                        return;
                    }
                    provisioningHolder.secondary = null;
                    HashSet waiting = (HashSet) provisioningHolder.primary;
                    // The waiting set is copied and then cleared before the loop. Sessions added
                    // to it while the loop runs are not visited.
                    ImmutableItemList immutableSet = ImmutableItemList.copyOf(waiting);
                    waiting.clear();
                    ItemListIterator it = immutableSet.listIterator(0);
                    while (it.hasNext()) {
                        com.google.android.exoplayer2.drm.a next = (com.google.android.exoplayer2.drm.a) it.next();
                        if (next.k()) {
                            next.g(true);
                        }
                    }
                }
                return;
            }
            case 1: {
                com.google.android.exoplayer2.drm.a session = (com.google.android.exoplayer2.drm.a) this.target;
                if (first == session.x && session.h()) {
                    session.x = null;
                    if (second instanceof Exception) {
                        // Errors carried in the response pass false, while exceptions thrown
                        // during processing pass true.
                        session.j((Exception) second, false);
                        return;
                    }
                    try {
                        byte[] responseData = (byte[]) second;
                        // In mode 3 the response is applied with the stored key set id w, and
                        // listeners receive onKeysRemoved instead of onKeysLoaded.
                        if (session.e == 3) {
                            com.google.android.exoplayer2.drm.e mediaDrm = session.b;
                            byte[] offlineKeySetId = session.w;
                            int sdkInt = DataConfig.sdkInt;
                            mediaDrm.i(offlineKeySetId, responseData);
                            CountedList listeners = session.i;
                            Set uniqueItems;
                            // Only the read of the listener set is done under the lock; the
                            // listeners are called outside it.
                            synchronized (listeners.lock) {
                                uniqueItems = listeners.uniqueItems;
                            }
                            for (TaskHolder listener : (Set<TaskHolder>) uniqueItems) {
                                listener.onKeysRemoved();
                            }
                            return;
                        }
                        byte[] keySetId = session.b.i(session.v, responseData);
                        int mode = session.e;
                        // w is replaced only in mode 2, or in mode 0 when w is already set, and
                        // only by a non-null, non-empty id.
                        if ((mode == 2 || mode == 0 && session.w != null) && keySetId != null && keySetId.length != 0) {
                            session.w = keySetId;
                        }
                        session.p = 4;
                        CountedList listeners = session.i;
                        Set uniqueItems;
                        synchronized (listeners.lock) {
                            uniqueItems = listeners.uniqueItems;
                        }
                        for (TaskHolder listener : (Set<TaskHolder>) uniqueItems) {
                            listener.onKeysLoaded();
                        }
                        return;
                    } catch (Exception e) {
                        session.j(e, true);
                        return;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    private final void handleSessionMessage(Message message) {
        if (message.what == 1) {
            ResultHolder holder;
            ResultOwner owner;
            DispatchHandlerLibraryCases handler;
            // Holder, owner and handler are read together under the lock, and the dispatch happens
            // outside it.
            synchronized (((ResultOwner) this.target).lock) {
                holder = (ResultHolder) ((ResultOwner) this.target).resultRef.get();
                owner = (ResultOwner) this.target;
                handler = owner.handler;
            }
            // The result is dropped if the holder was cleared, if it belongs to a different owner,
            // or if no handler is set.
            if (holder == null || owner != holder.getOwner() || handler == null) {
                return;
            }
            holder.setResult((ResultEvent) message.obj);
            ((ResultOwner) this.target).dispatch(holder, handler);
            // The result is cleared after dispatch, so the holder does not keep the event.
            holder.setResult(null);
        }
    }

    /**
     * Without a Looper this binds to the calling thread's looper, and it throws if that thread has
     * none.
     */
    public DispatchHandlerLibraryCases(Object obj, int i) {
        type = i;
        target = obj;
    }

    public DispatchHandlerLibraryCases(Object obj, Looper looper, int i) {
        super(looper);
        type = i;
        target = obj;
    }

    /**
     * The single-target constructors fix both the type code and the main looper.
     */
    public DispatchHandlerLibraryCases(NativeAdBinding binding) {
        super(Looper.getMainLooper());
        type = 12;
        target = binding;
    }

    public DispatchHandlerLibraryCases(MultiTypeHolder3 holder) {
        super(Looper.getMainLooper());
        type = 4;
        target = holder;
    }

    public DispatchHandlerLibraryCases(ScopeContext context) {
        super(Looper.getMainLooper());
        type = 11;
        target = context;
    }

    public DispatchHandlerLibraryCases(RouteProvider provider) {
        super(Looper.getMainLooper());
        type = 5;
        target = provider;
    }
}
