/*
 * Exposes download operations through a ServiceStub, mostly by delegating to a
 * DownloadTaskManager. The manager's primary field is cast to DownloadDatabase for stored download
 * records, and its secondary field is cast to TrackCallbackState for the in-memory pool of tasks.
 * Foreground requests go to the DownloadService through a weak reference and are dropped once that
 * reference is empty. Lookups of an unknown id answer with 0. runPendingActions drains queued
 * runnables from the shared Dispatcher and then posts an IntPair on EventBus.
 */
package android;

import android.app.Notification;
import android.os.IBinder;
import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DownloadServiceBinder extends ServiceStub implements ServiceCallback {
    /**
     * Held weakly, so this binder does not keep the service from being collected; both foreground
     * methods check it for null before use.
     */
    public final WeakReference serviceRef;
    public final DownloadTaskManager taskManager;

    public DownloadServiceBinder(WeakReference weakReference, DownloadTaskManager taskManager) {
        this.serviceRef = weakReference;
        this.taskManager = taskManager;
    }

    @Override
    public final boolean pauseTask(int i) {
        return this.taskManager.pauseTask(i);
    }

    @Override
    public final boolean clearTask(int i) {
        return this.taskManager.clearTask(i);
    }

    @Override
    public final IBinder onBind() {
        return null;
    }

    @Override
    public final boolean isIdle() {
        TrackCallbackState taskList = (TrackCallbackState) this.taskManager.secondary;
        boolean idle;
        // The refresh and the size check run under the pool's lock, so no change can land between
        // them; an empty pool means idle.
        synchronized (taskList) {
            taskList.refresh();
            idle = ((SparseArray) taskList.pool).size() <= 0;
        }
        return idle;
    }

    @Override
    public final void clearAll() {
        ((DownloadDatabase) this.taskManager.primary).clear();
    }

    @Override
    public final void registerCallback(ServiceCallbackHolder callback) {
    }

    @Override
    public final void startForeground(int i, Notification notification) {
        WeakReference weakReference;
        weakReference = this.serviceRef;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ((DownloadService) this.serviceRef.get()).startForeground(i, notification);
    }

    @Override
    public final boolean checkTask(String url, String path) {
        DownloadTaskManager manager = this.taskManager;
        manager.getClass();
        int i = Constants.DEFAULT_VALUE;
        TimeFormatter.INSTANCE.getIdGenerator().getClass();
        // The id is derived from the url and path with the flag false, then used to fetch the
        // stored record, which the manager checks for activity.
        int id = IdGenerator.generateId(url, path, false);
        return manager.isTaskActive(((DownloadDatabase) manager.primary).findDownload(id));
    }

    @Override
    public final void unregisterCallback(ServiceCallbackHolder callback) {
    }

    @Override
    public final long getDownloadedBytes(int i) {
        return this.taskManager.getDownloadedBytes(i);
    }

    @Override
    public final long getTotalBytes(int i) {
        FileDownloadModel model = ((DownloadDatabase) this.taskManager.primary).findDownload(i);
        if (model == null) {
            // An id with no stored record reports 0 total bytes.
            return 0L;
        }
        return model.j;
    }

    @Override
    public final boolean isTaskActive(int i) {
        DownloadTaskManager manager = this.taskManager;
        boolean active;
        // Holds the manager's lock while checking whether the id is in the pool.
        synchronized (manager) {
            active = ((TrackCallbackState) manager.secondary).isInPool(i);
        }
        return active;
    }

    @Override
    public final void stopForeground(boolean z) {
        WeakReference weakReference;
        weakReference = this.serviceRef;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        ((DownloadService) this.serviceRef.get()).stopForeground(z);
    }

    @Override
    public final byte getStatus(int i) {
        FileDownloadModel model = ((DownloadDatabase) this.taskManager.primary).findDownload(i);
        // An id with no stored record reports status 0.
        return model == null ? (byte) 0 : model.c();
    }

    @Override
    public final void pauseAll() {
        this.taskManager.pauseAll();
    }

    @Override
    public final void startTask(String url, String path, boolean z, int i, int i2, int i3, boolean z2, FileDownloadHeader fileDownloadHeader, boolean flag) {
        this.taskManager.startTask(url, path, z, i, i2, i3, z2, fileDownloadHeader, flag);
    }

    @Override
    public final void runPendingActions() {
        ServiceProxy handler = (ServiceProxy) Dispatcher.INSTANCE.primary;
        PendingQueue pendingQueue = !(handler instanceof PendingQueue) ? null : (PendingQueue) handler;
        // The queue is given this binder as its owner before any pending action runs.
        pendingQueue.owner = this;
        ArrayList arrayList = pendingQueue.pending;
        // The pending list is copied and cleared before the runnables run, so actions queued
        // during the loop land in the emptied list instead of the copy being iterated.
        List list = (List) arrayList.clone();
        arrayList.clear();
        for (Runnable runnable : (List<Runnable>) list) {
            runnable.run();
        }
        // Posted only after every drained runnable has run.
        EventBus.INSTANCE.post(new IntPair(1, 1));
    }
}
