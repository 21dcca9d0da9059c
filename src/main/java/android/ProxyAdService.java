/*
 * Binder proxy whose single call writes a wrapper, a string, an ad request and a fixed integer
 * into a parcel. It sends transaction code 1 and returns the strong binder read from the reply.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyAdService extends BinderBase {
    public ProxyAdService(IBinder iBinder, String str, int i10) {
        super(iBinder, str, i10);
    }

    public final IBinder getAdapterBinder(ObjectWrapper objectWrapper, String str, AdRequest3 adRequest3) {
        Parcel data = obtainData();
        ParcelUtils.e(data, objectWrapper);
        data.writeString(str);
        ParcelUtils.e(data, adRequest3);
        data.writeInt(241806000);
        Parcel reply = transactAndRead(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it; reading afterwards is
        // not allowed.
        reply.recycle();
        return readStrongBinder;
    }
}
