/*
 * Binder stub for the lite SDK info interface. asInterface returns a local implementation when the
 * binder lives in the same process and otherwise wraps the binder in a RemoteProxy. onTransact
 * serves two calls: code 1 writes the lite SDK version as a parcelable and code 2 writes the
 * adapter creator as an interface. Subclasses supply both values.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;

public abstract class LiteSdkInfoStub extends TransactionStub implements LiteSdkInfoApi {
    public static LiteSdkInfoApi asInterface(IBinder iBinder) {
        // A null binder yields null and not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof LiteSdkInfoApi) {
            return (LiteSdkInfoApi) queryLocalInterface;
        }
        return new RemoteProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 3);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                // Codes other than 1 and 2 return false, so the transaction is reported as
                // unhandled.
                return false;
            }
            AdRequest3 adapterCreator = getAdapterCreator();
            // The no-exception marker goes before the payload so the caller reads the status
            // first.
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, adapterCreator);
        } else {
            zzen liteSdkVersion = getLiteSdkVersion();
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, liteSdkVersion);
        }
        return true;
    }

    public LiteSdkInfoStub(String descriptor) {
        super(descriptor);
    }
}
