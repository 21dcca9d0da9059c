/*
 * Sends a Bundle through a binder: onResult writes it into a parcel obtained from the base class,
 * then transacts that parcel with code 1 on the receiver interface named in the constructor.
 */
package android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderBase implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 4);
    }

    @Override
    public final void onResult(Bundle bundle) {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelWriter.writeBundle(parcelObtainParcel, bundle);
        transact(parcelObtainParcel, 1);
    }
}
