/*
 * Sends full-screen ad lifecycle events across a Binder. Each callback takes a parcel from the
 * base class and sends it as one transaction whose code names the event: failure 1, shown 2,
 * dismissed 3, impression 4 and clicked 5.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoaderProxy extends BinderBase implements FullScreenCallback {
    public AdLoaderProxy(IBinder proxy, String descriptor, int code) {
        super(proxy, descriptor, code);
    }

    @Override
    public final void onAdFailedToShow(zze zze) {
        Parcel data = obtainParcel();
        // Only the failure event carries a payload: the error is written into the parcel before
        // sending. The other events send the parcel with nothing added here.
        ClassLoaderProvider.writeParcelable(data, zze);
        // The codes 1 to 5 must match what the receiving side decodes for each event.
        sendTransaction(data, 1);
    }

    @Override
    public final void onAdShown() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void onAdDismissed() {
        sendTransaction(obtainParcel(), 3);
    }

    @Override
    public final void onAdImpression() {
        sendTransaction(obtainParcel(), 4);
    }

    @Override
    public final void onAdClicked() {
        sendTransaction(obtainParcel(), 5);
    }
}
