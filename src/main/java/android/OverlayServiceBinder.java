/*
 * Runs when a service binder arrives: it turns the binder into a MediaQueryService, stores it on
 * the owning manager, registers a death recipient, then runs every task queued while connecting.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class OverlayServiceBinder extends ServiceTask {
    public final IBinder binder;
    public final OverlayConnection owner;

    public OverlayServiceBinder(OverlayConnection owner, IBinder binder) {
        super();
        this.binder = binder;
        this.owner = owner;
    }

    @Override
    public final void onConnected() {
        IInterface iInterface;
        OverlayConnection owner = this.owner;
        OverlayServiceManager manager = (OverlayServiceManager) owner.manager;
        int stubId = OverlayServiceStub.id;
        IBinder iBinder = this.binder;

        // A null binder stores null as the service.
        if (iBinder == null) {
            iInterface = null;
        } else {
            // An in-process implementation is used directly; otherwise calls go through a
            // ServiceProxy that wraps the binder with the same interface descriptor.
            iInterface = iBinder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
            if (!(iInterface instanceof MediaQueryService)) {
                iInterface = new ServiceProxy(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService", 3);
            } else {
                iInterface = (MediaQueryService) iInterface;
            }
        }

        manager.service = (MediaQueryService) iInterface;

        OverlayServiceManager connectedManager = (OverlayServiceManager) owner.manager;
        connectedManager.logger.debug("linkToDeath");
        try {
            // A RemoteException here is only logged; the connection still completes and the queued
            // tasks still run.
            connectedManager.service.asBinder().linkToDeath(connectedManager.deathRecipient, 0);
        } catch (RemoteException e) {
            Object[] objArr = new Object[0];
            connectedManager.logger.error(e, "linkToDeath failed", objArr);
        }
        // connecting is cleared before the queued tasks run, so code they reach sees the
        // connection as established.
        connectedManager.connecting = false;

        for (Runnable runnable : (ArrayList<Runnable>) connectedManager.pendingTasks) {
            runnable.run();
        }
        // Tasks run in insertion order, and the list is emptied only after all of them have run,
        // so each runs once per connection.
        connectedManager.pendingTasks.clear();
    }
}
