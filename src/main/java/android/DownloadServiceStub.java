/*
 * Binder-side service object for a file downloader that forwards task queries and commands to a
 * DownloadTaskManager. The manager's primary part is a DownloadDao of FileDownloadModel records,
 * and its secondary part is a TrackCallbackState. The constructor makes this stub the listener of
 * the shared MessageStation, and onMessage then broadcasts each MessageSnapshot to the registered
 * DownloadCallbacks. Foreground start and stop go to the DownloadService held weakly in
 * serviceRef, and are skipped once it is gone.
 */
package android;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.SparseArray;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.lang.ref.WeakReference;

public final class DownloadServiceStub extends DownloadServiceBinder implements DownloadMessageListener, DownloadServiceApi {
    /**
     * Remote DownloadCallbacks added by registerCallback and removed by unregisterCallback;
     * RemoteCallbackList drops entries whose process has died.
     */
    public final RemoteCallbackList callbacks;
    public final WeakReference serviceRef;
    public final DownloadTaskManager taskManager;

    public DownloadServiceStub(WeakReference serviceRef, DownloadTaskManager taskManager) {
        final RemoteCallbackList remoteCallbackList = new RemoteCallbackList();
        this.callbacks = remoteCallbackList;
        this.serviceRef = serviceRef;
        this.taskManager = taskManager;
        // The station is process-wide, so building a second stub replaces the first as its
        // listener and handler.
        final MessageStation station = DefaultHandlerFactory.station;
        station.listener = this;
        station.handler = new TaggedHolder(this);
    }

    @Override
    public final boolean isDownloading(final int i) {
        // The answer is the manager's pauseTask result for id i.
        return this.taskManager.pauseTask(i);
    }

    @Override
    public final boolean isTaskAlive(final int i) {
        // The answer is the manager's clearTask result for id i.
        return this.taskManager.clearTask(i);
    }

    @Override
    public final IBinder getBinder() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        final TrackCallbackState secondary = (TrackCallbackState)this.taskManager.secondary;
        // Locks the tracker so that prune and the size check see the same state. The result is
        // true when no entries remain after pruning.
        synchronized (secondary) {
            secondary.prune();
            return ((SparseArray) secondary.entries).size() <= 0;
        }
    }

    @Override
    public final void onMessage(final MessageSnapshot messageSnapshot) {
        // Synchronized so that overlapping snapshots never nest beginBroadcast calls, which
        // RemoteCallbackList rejects while a broadcast is open.
        synchronized (this) {
            final RemoteCallbackList callbacks = this.callbacks;
            final int beginBroadcast = callbacks.beginBroadcast();
            try {
                for (int i = 0; i < beginBroadcast; ++i) {
                    try {
                        ((DownloadCallback)callbacks.getBroadcastItem(i)).onSnapshot(messageSnapshot);
                    }
                    catch (RemoteException ex) {
                        // the first failing callback ends the broadcast
                        ToastUtils.log(6, (Object)this, (Throwable)ex, "callback error");
                        break;
                    }
                }
            }
            finally {
                // finishBroadcast must follow every beginBroadcast, including after the break or
                // an unexpected exception.
                callbacks.finishBroadcast();
            }
        }
    }

    @Override
    public final void clearTasks() {
        ((DownloadDao)this.taskManager.primary).clear();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void unregisterCallback(final DownloadCallback callback) {
        this.callbacks.unregister(callback);
    }

    @Override
    public final void startForegroundNotification(final int n, final Notification notification) {
        final WeakReference serviceRef = this.serviceRef;
        // Checks the weak reference first; if the service was collected, the call is dropped.
        if (serviceRef != null && serviceRef.get() != null) {
            ((DownloadService)this.serviceRef.get()).startForeground(n, notification);
        }
    }

    @Override
    public final boolean isFileDownloaded(final String s, final String s2) {
        final DownloadTaskManager taskManager = this.taskManager;
        taskManager.getClass();
        int constant = DownloadConstants.DEFAULT;
        TimeFormatter.instance.getComponent().getClass();
        // The id is derived from the two strings with the flag set to false and then looked up in
        // the DAO. isTaskActive receives the found model, which may be null.
        int id = IdGenerator.generateId(s, s2, false);
        return taskManager.isTaskActive(((DownloadDao)taskManager.primary).findDownload(id));
    }

    @Override
    public final void registerCallback(final DownloadCallback callback) {
        this.callbacks.register(callback);
    }

    @Override
    public final long getSoFarBytes(final int n) {
        return this.taskManager.getDownloadedBytes(n);
    }

    @Override
    public final long getTotalBytes(final int n) {
        final FileDownloadModel downloadModel = ((DownloadDao)this.taskManager.primary).findDownload(n);
        // Unknown ids report 0 total bytes rather than failing.
        if (downloadModel == null) {
            return 0L;
        }
        return downloadModel.j;
    }

    @Override
    public final boolean isTaskRunning(final int n) {
        final DownloadTaskManager taskManager = this.taskManager;
        synchronized (taskManager) {
            // Running state is read from the tracker while holding the manager's lock.
            return ((TrackCallbackState)taskManager.secondary).check(n);
        }
    }

    @Override
    public final void stopForegroundService(final boolean b) {
        final WeakReference serviceRef = this.serviceRef;
        if (serviceRef != null && serviceRef.get() != null) {
            ((DownloadService)this.serviceRef.get()).stopForeground(b);
        }
    }

    @Override
    public final byte getStatus(final int n) {
        final FileDownloadModel downloadModel = ((DownloadDao)this.taskManager.primary).findDownload(n);
        if (downloadModel == null) {
            // An unknown id yields status 0.
            return 0;
        }
        return downloadModel.c();
    }

    @Override
    public final void pauseAll() {
        this.taskManager.pauseAll();
    }

    @Override
    public final void startTask(final String s, final String s2, final boolean b, final int n, final int n2, final int n3, final boolean b2, final FileDownloadHeader fileDownloadHeader, final boolean b3) {
        // All arguments pass straight through, so their order must match the manager's startTask.
        this.taskManager.startTask(s, s2, b, n, n2, n3, b2, fileDownloadHeader, b3);
    }
}
