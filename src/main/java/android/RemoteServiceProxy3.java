/*
 * Client-side Binder proxy that sends request parcels by transaction code and returns the reply.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 implements ServiceInterface, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy3(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * The request parcel is always recycled here, and flag 0 makes the call synchronous. The
     * caller owns the returned reply. If a RuntimeException occurs, including one rethrown by
     * readException, the reply is recycled before the exception propagates.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
