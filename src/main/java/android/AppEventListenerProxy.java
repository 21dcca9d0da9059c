/*
 * Sends onAppEvent across a binder: the name and data strings are written in that order and
 * dispatched one-way under transaction code 1, which the remote side must decode the same way.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

public final class AppEventListenerProxy
extends BinderBase
implements AppEventListener {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 3);
    }

    @Override
    public final void onAppEvent(String s, String s1) {
        Parcel parcel = this.createParcel();
        parcel.writeString(s);
        parcel.writeString(s1);
        this.transactOneway(parcel, 1);
    }
}
