/*
 * Client-side binder proxy that turns callback calls into outgoing transactions. notifyUrl writes
 * one string and sends code 2. notifyEvent writes two strings and then a typed Bundle, and sends
 * code 3. The receiving side must read the fields in this same order.
 */
package android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayCallbackProxy extends BinderBase implements AdOverlayCallback {
    @Override
    public final void notifyEvent(String str, String str2, Bundle bundle) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeTypedObject(parcel, bundle);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void notifyUrl(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        sendTransaction(parcel, 2);
    }

    public AdOverlayCallbackProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
