/*
 * Binds to a Custom Tabs service and opens sessions on it. bindCustomTabsService starts the
 * binding from the action intent. newSession talks to the ConnectionHost given to the constructor
 * through a raw binder call with code 3, and wraps the host, callback stub and component in a
 * TabSession only when the service answers with a nonzero int.
 */
package android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

public abstract class CustomTabsConnection {

    public final ConnectionHost service;
    public final ComponentName componentName;

    public CustomTabsConnection(ConnectionHost iCustomTabsService, ComponentName componentName) {
        this.service = iCustomTabsService;
        this.componentName = componentName;
    }

    public static void bindCustomTabsService(Context context, String str, TabsServiceConnection serviceConnection) {
        // Stores the application context rather than the caller's context on the connection before
        // binding.
        serviceConnection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package name leaves the intent without a package.
        if (!TextUtils.isEmpty(str)) {
            intent.setPackage(str);
        }
        context.bindService(intent, serviceConnection, 33);
    }

    public final TabSession newSession(SessionCallback callback) {
        SessionCallbackStub callbackStub = new SessionCallbackStub(callback);
        ConnectionHost connectionHost = this.service;
        TabSession session = null;
        try {
            CustomTabsServiceProxy proxy = (CustomTabsServiceProxy) connectionHost;
            // If the host is null, a NullPointerException is thrown here, before any parcel is
            // obtained.
            proxy.getClass();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean success = false;
            try {
                // The interface token goes first and the callback binder second, which is the
                // order the service reads them in.
                data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                data.writeStrongBinder(callbackStub);
                if (!proxy.remote.transact(3, data, reply, 0)) {
                    int flags = CustomTabsServiceStub.flags;
                }
                // Rethrows any exception the service wrote into the reply before the result int is
                // read.
                reply.readException();
                // A nonzero int means the service accepted the session; zero leaves the returned
                // session null.
                if (reply.readInt() != 0) {
                    success = true;
                }
                reply.recycle();
                data.recycle();
                if (success) {
                    session = new TabSession(connectionHost, callbackStub, this.componentName);
                }
            } catch (Throwable e) {
                // Both parcels are recycled on failure as well, and the error is rethrown; the
                // outer catch swallows only RemoteException, which makes the method return null.
                reply.recycle();
                data.recycle();
                throw e;
            }
        } catch (RemoteException e) {
        }
        return session;
    }
}
