/*
 * Forwards download requests to the FileDownloader service bound over Binder. startService must
 * run first: it records the context, binds this object as the connection and may also start the
 * service. onServiceConnected stores the service, registers the callback stub, replays queued
 * Runnables and posts to a shared bus; onServiceDisconnected clears the service. While
 * disconnected, each request method logs a warning and returns false or 0, and a RemoteException
 * is printed and turned into the same default.
 */
package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService$SeparateProcessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DownloadServiceConnection implements DownloadServiceProxy, ServiceConnection {
    /**
     * Set from the caller's foreground state in startService and reset to false by
     * clearForeground.
     */
    public boolean foreground = false;
    public final CallbackStub callbackStub;
    public final ArrayList boundContexts = new ArrayList();
    /**
     * Runnables to replay once the service connects; emptied on each connect.
     */
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Null until onServiceConnected and again after disconnect; volatile so a write from the
     * connection callbacks is visible to request methods on any thread, and isConnected depends
     * only on it being non-null.
     */
    public volatile DownloadIpcService service;
    public final Class serviceClass = FileDownloadService$SeparateProcessService.class;

    public DownloadServiceConnection() {
        new HashMap();
        CallbackStub callbackStub = new CallbackStub();
        // Registers the stub as its own local interface under the callback descriptor, so a
        // same-process lookup of that descriptor returns the stub itself.
        callbackStub.attachInterface(callbackStub, "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback");
        this.callbackStub = callbackStub;
    }

    @Override // android.DownloadServiceProxy
    public final boolean clearTaskData(int id) {
        if (!isConnected()) {
            CompatHelper.warnServiceNotConnected("request clear the task[%d] data in the database", Integer.valueOf(id));
            return false;
        }
        try {
            return this.service.clearTaskData(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.DownloadServiceProxy
    public final void clearForeground() {
        if (!isConnected()) {
            CompatHelper.warnServiceNotConnected("request cancel the foreground status[%B] for the download service", Boolean.TRUE);
            return;
        }
        try {
            // The foreground flag is dropped in the finally block, so it reads false even when the
            // remote call fails.
            this.service.setForeground(true);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            this.foreground = false;
        }
    }

    @Override // android.DownloadServiceProxy
    public final byte getStatus(int id) {
        boolean isConnected = isConnected();
        // 0 is returned both when disconnected and when the remote call throws.
        byte b = 0;
        if (!isConnected) {
            CompatHelper.warnServiceNotConnected("request get the status for the task[%d] in the download service", Integer.valueOf(id));
            return 0;
        }
        try {
            b = this.service.getStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override // android.DownloadServiceProxy
    public final boolean isConnected() {
        return this.service != null;
    }

    @Override // android.DownloadServiceProxy
    public final boolean isForeground() {
        return this.foreground;
    }

    @Override // android.DownloadServiceProxy
    public final boolean pause(int id) {
        if (!isConnected()) {
            CompatHelper.warnServiceNotConnected("request pause the task[%d] in the download service", Integer.valueOf(id));
            return false;
        }
        try {
            return this.service.pause(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.DownloadServiceProxy
    public final void startService(Context context) {
        // Binding from inside the service's own separate process is rejected outright.
        if (ProcessUtils.isSeparateProcess(context)) {
            throw new IllegalStateException("Fatal-Exception: You can't bind the FileDownloadService in :filedownloader process.\n It's the invalid operation and is likely to cause unexpected problems.\n Maybe you want to use non-separate process mode for FileDownloader, More detail about non-separate mode, please move to wiki manually: https://github.com/lingochamp/FileDownloader/wiki/filedownloader.properties");
        }
        Intent intent = new Intent(context, (Class<?>) this.serviceClass);
        ArrayList arrayList = this.boundContexts;
        if (!arrayList.contains(context)) {
            arrayList.add(context);
        }
        boolean isForegroundProcess = ProcessUtils.isForegroundProcess(context);
        this.foreground = isForegroundProcess;
        intent.putExtra("is_foreground", isForegroundProcess);
        // Flag 1 is BIND_AUTO_CREATE, so binding creates the service if needed; the result arrives
        // later in onServiceConnected.
        context.bindService(intent, this, 1);
        // A foreground caller on API 26 or later also starts it through ForegroundStarter, on
        // older APIs it is only bound, and a background caller starts it with a plain
        // startService.
        if (this.foreground) {
            if (Build.VERSION.SDK_INT >= 26) {
                ForegroundStarter.startService(context, intent);
            }
        } else {
            context.startService(intent);
        }
    }

    @Override // android.DownloadServiceProxy
    public final boolean start(String url, String path, int i, FileDownloadHeader fileDownloadHeader) {
        if (!isConnected()) {
            CompatHelper.warnServiceNotConnected("request start the task([%s], [%s], [%B]) in the download service", url, path, Boolean.FALSE);
            return false;
        }
        try {
            // Only url, path and the int argument come from the caller; the rest are fixed, and
            // true means only that no RemoteException was thrown.
            this.service.startTask(url, path, false, 100, i, 0, false, fileDownloadHeader, false);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int stubCode = IpcServiceStub.code;
        DownloadIpcService connected;
        if (iBinder == null) {
            connected = null;
        } else {
            // A binder from the same process yields its local DownloadIpcService, used directly;
            // any other binder is wrapped in an IpcServiceProxy that forwards calls to it.
            IInterface localInterface = iBinder.queryLocalInterface("com.liulishuo.filedownloader.i.IFileDownloadIPCService");
            if (localInterface != null && localInterface instanceof DownloadIpcService) {
                connected = (DownloadIpcService) localInterface;
            } else {
                IpcServiceProxy proxy = new IpcServiceProxy();
                proxy.remote = iBinder;
                connected = proxy;
            }
        }
        this.service = connected;
        try {
            // The service is stored before this call so that the queued tasks run next see the
            // connection as up.
            this.service.registerCallback(this.callbackStub);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Iterating a copy after clearing means a task that queues more work adds to the emptied
        // list instead of disturbing this loop.
        List list = (List) this.pendingTasks.clone();
        this.pendingTasks.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        ServiceEvents.bus.post(new ExecutorHolder2(1, 1));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // isConnected turns false at once, so later requests get the not-connected defaults.
        this.service = null;
        ServiceEvents.bus.post(new ExecutorHolder2(3, 1));
    }
}
