/*
 * Runs when the app update service connects. It turns the binder into a service interface and
 * stores it on the shared client. It then registers the client's death recipient, clears the
 * connecting flag and runs the tasks that were queued while connecting.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectionTask extends RemoteTask {

    public final ClientHolder stateHolder;

    public final IBinder binder;

    public ServiceConnectionTask(ClientHolder clientHolder, IBinder serviceBinder) {
        this.stateHolder = clientHolder;
        this.binder = serviceBinder;
    }

    @Override
    public final void onServiceConnected() {
        ClientHolder holder = this.stateHolder;
        ServiceClient client = (ServiceClient) holder.client;
        int marker = ServiceStub.marker;
        AppUpdateService service;
        if (this.binder == null) {
            service = null;
        } else {
            IInterface localInterface = this.binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // A local interface of the expected type is used directly, and otherwise calls go
            // through a proxy around the binder.
            service = localInterface instanceof AppUpdateService ? (AppUpdateService) localInterface : new AppUpdateServiceProxy(this.binder);
        }
        client.service = service;
        ServiceClient connectedClient = (ServiceClient) holder.client;
        connectedClient.logger.debug("linkToDeath");
        try {
            connectedClient.service.asBinder().linkToDeath(connectedClient.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed link is only logged, and the connection setup still continues.
            connectedClient.logger.error(e, "linkToDeath failed", new Object[0]);
        }
        // The flag is cleared before the queued tasks run, and the list is cleared only after
        // every task has run.
        connectedClient.connecting = false;
        ArrayList pendingTasks = connectedClient.pendingTasks;
        int size = pendingTasks.size();
        for (int index = 0; index < size; index++) {
            ((Runnable) pendingTasks.get(index)).run();
        }
        connectedClient.pendingTasks.clear();
    }
}
