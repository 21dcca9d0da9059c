/*
 * Routes Android Handler messages to one of several owner objects, chosen by the kind value fixed
 * at construction; on every message the owner is cast to the type that kind expects. Depending on
 * kind, a message starts or queues a PrimitiveTask request, posts a value to a WaitState and wakes
 * its parked thread, dispatches to a CacheIndexStore, delivers pending listener results, completes
 * a MessengerClient request, or manages ServiceSupervisor connections. A true return consumes the
 * message, and false lets the Handler's own handleMessage run as well.
 */
package android;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.LockSupport;

public final class IpcMessageHandler implements Handler.Callback {
    /**
     * Values 0 to 4 pick a specific branch and any other value falls to the service-supervisor
     * branch; owner must match that branch's type or the first message throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    /**
     * Nothing is checked here, so a mismatched owner or kind only shows up when a message arrives.
     */
    public IpcMessageHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // kind selects which owner type this callback serves
        switch (this.kind) {
            // what 1 runs the request at once and consumes the message; what 2 only enqueues it
            // and returns false; any other what is ignored.
            case 0:
                int what = msg.what;
                PrimitiveTask task = (PrimitiveTask) this.owner;
                if (what == 1) {
                    task.handleRequest((PendingRequest2) msg.obj);
                    return true;
                } else if (what == 2) {
                    PendingRequest2 request = (PendingRequest2) msg.obj;
                    task.queue.enqueue(request);
                    return false;
                } else {
                    return false;
                }
            case 1:
                int value = msg.what;
                if (value == 0) {
                    // what 0 carries no result and only wakes the waiter.
                    WaitState state = (WaitState) this.owner;
                    Thread thread = state.waitingThread;
                    // The waiter field is cleared after unparking, so each registered thread is
                    // woken at most once.
                    if (thread != null) {
                        LockSupport.unpark(thread);
                        ((WaitState) this.owner).waitingThread = null;
                    }
                } else {
                    // currentValue holds the value only while record and add run; the finally
                    // block resets it to 0 and wakes the waiter even if they throw. Example: value
                    // 5 sets currentValue to 5, records 5, adds 5 to results, then sets 0 and
                    // unparks.
                    try {
                        WaitState state = (WaitState) this.owner;
                        state.currentValue.set(value);
                        WaitState state2 = (WaitState) this.owner;
                        state2.record(value);
                        ((WaitState) this.owner).results.add(Integer.valueOf(value));
                    } finally {
                        WaitState state3 = (WaitState) this.owner;
                        state3.currentValue.set(0);
                        WaitState state4 = (WaitState) this.owner;
                        Thread thread2 = state4.waitingThread;
                        if (thread2 != null) {
                            LockSupport.unpark(thread2);
                            ((WaitState) this.owner).waitingThread = null;
                        }
                    }
                }
                // Returns false in both cases, so the Handler's own handleMessage also sees the
                // message.
                return false;
            case 2:
                if (msg.what != 0) {
                    return false;
                } else {
                    CacheIndexStore cacheIndexStore = (CacheIndexStore) this.owner;
                    ListenerRef ref = (ListenerRef) msg.obj;
                    // The identity check and the dispatch run under the database lock, so no other
                    // code holding that lock runs between them.
                    synchronized (cacheIndexStore.database) {
                        // Reference equality, not equals: only the exact object held in either
                        // field is dispatched; anything else is dropped but still consumed.
                        if ((ListenerRef) cacheIndexStore.uid == ref
                                || (ListenerRef)
                                        cacheIndexStore.tableName
                                        == ref) {
                            CacheIndexStore cacheIndexStore2 = (CacheIndexStore) this.owner;
                            cacheIndexStore2.dispatch(ref, 2);
                        }
                    }
                    return true;
                }
            case 3:
                ListenerSet owner = (ListenerSet) this.owner;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during dispatch do not break the loop.
                Iterator it =
                        ((CopyOnWriteArraySet) owner.listeners).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        ListenerHolder listenerHolder = (ListenerHolder) it.next();
                        // The result is taken and the holder reset to a fresh PendingState with
                        // pending cleared before dispatch, so each pending result is delivered
                        // once.
                        if (!listenerHolder.released && listenerHolder.pending) {
                            ResultValue resultValueWd = listenerHolder.state.takeResult();
                            listenerHolder.state = new PendingState(2);
                            listenerHolder.pending = false;
                            ListenerDispatcher listenerDispatcher =
                                    (ListenerDispatcher) owner.eventListener;
                            Object obj = listenerHolder.listener;
                            listenerDispatcher.dispatchEvent(obj, resultValueWd);
                        }
                        // The pass stops early when another what-0 message is already queued on
                        // the owner's handler, leaving the remaining holders unvisited in this
                        // pass.
                        if (((HandlerHolder) owner.handler).handler.hasMessages(0)) {
                            break;
                        }
                    }
                }
                return true;
            case 4:
                // arg1 carries the request id; level 3 is Log.DEBUG.
                int requestId = msg.arg1;
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    RequireUtil.logWithPrefix(
                            requestId, "Received response to request: ", "MessengerIpcClient");
                }
                MessengerClient messengerClient = (MessengerClient) this.owner;
                ResponseCallback responseCallback;
                // Lookup, removal and slot release happen under the client's monitor, so a
                // response matches one callback; an unknown or already answered id is logged and
                // consumed.
                synchronized (messengerClient) {
                    responseCallback =
                            (ResponseCallback) messengerClient.pendingRequests.get(requestId);
                    if (responseCallback == null) {
                        StringBuilder sb = new StringBuilder(50);
                        sb.append("Received response for unknown request: ");
                        sb.append(requestId);
                        Log.w("MessengerIpcClient", sb.toString());
                        return true;
                    }
                    ((MessengerClient) this.owner).pendingRequests.remove(requestId);
                    ((MessengerClient) this.owner).releaseSlot();
                }
                // Callbacks run outside the lock; an "unsupported" flag in the reply becomes a
                // failure, otherwise the whole Bundle is passed to onSuccess.
                Bundle data = msg.getData();
                if (data.getBoolean("unsupported", false)) {
                    responseCallback.onFailure(
                            new zzt("Not supported by GmsCore", null));
                    return true;
                }
                responseCallback.onSuccess(data);
                return true;
            default:
                int i = msg.what;
                // what 0 retires an idle connection record, what 1 handles a connection timeout,
                // and other values are left unhandled.
                if (i == 0) {
                    ServiceSupervisor serviceSupervisor =
                            (ServiceSupervisor) this.owner;
                    synchronized (serviceSupervisor.connections) {
                        ServiceKey key = (ServiceKey) msg.obj;
                        ConnectionRecord record =
                                (ConnectionRecord) serviceSupervisor.connections.get(key);
                        // Only a record with no callbacks is removed; if still bound, its pending
                        // what-1 timeout for that key is cancelled, it is unbound and marked state
                        // 2 first.
                        if (record != null && record.callbacks.isEmpty()) {
                            if (record.bound) {
                                ServiceKey serviceKey = record.key;
                                record.supervisor
                                        .handler
                                        .removeMessages(1, serviceKey);
                                ServiceSupervisor serviceSupervisor2 = record.supervisor;
                                ConnectionLifecycle connectionLifecycle =
                                        serviceSupervisor2.connector;
                                connectionLifecycle.unbind(serviceSupervisor2.context, record);
                                record.bound = false;
                                record.state = 2;
                            }
                            serviceSupervisor.connections.remove(key);
                        }
                    }
                    return true;
                } else if (i != 1) {
                    return false;
                } else {
                    ServiceSupervisor serviceSupervisor3 =
                            (ServiceSupervisor) this.owner;
                    synchronized (serviceSupervisor3.connections) {
                        ServiceKey key2 = (ServiceKey) msg.obj;
                        ConnectionRecord record2 =
                                (ConnectionRecord)
                                        serviceSupervisor3.connections.get(key2);
                        // Only a record in state 3 is treated as timed out; the fresh Exception
                        // puts a stack trace in the log.
                        if (record2 != null && record2.state == 3) {
                            StringBuilder sb2 =
                                    new StringBuilder(
                                            "Timeout waiting for ServiceConnection callback ");
                            sb2.append(key2);
                            Log.e("GmsClientSupervisor", sb2.toString(), new Exception());
                            ComponentName componentName = record2.componentName;
                            if (componentName == null) {
                                key2.getClass();
                                componentName = null;
                            }
                            // Without a known component, a name built from the key's name with
                            // class "unknown" is reported to the disconnect handler.
                            if (componentName == null) {
                                String str = key2.name;
                                Checks.checkNotEmpty(str);
                                componentName = new ComponentName(str, "unknown");
                            }
                            record2.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                }
        }
    }
}
