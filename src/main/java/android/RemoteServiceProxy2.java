/*
 * Passes the binder, interface descriptor and transaction code to BinderBase, adding no behavior
 * of its own.
 */
package android;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderBase implements RemoteServiceInterface {
    public RemoteServiceProxy2(IBinder iBinder, String interfaceDescriptor, int transactionCode) {
        super(iBinder, interfaceDescriptor, transactionCode);
    }
}
