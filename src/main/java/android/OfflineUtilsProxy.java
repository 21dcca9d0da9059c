/*
 * Client-side binder proxy for offline utility calls. Each method fills a fresh parcel with its
 * arguments in order and sends it to the remote binder under its own transaction code.
 */
package android;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public final class OfflineUtilsProxy extends BinderBase implements OfflineUtilsService {
    public OfflineUtilsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 3);
    }

    @Override // android.OfflineUtilsService
    public final void sendResults(String[] array, int[] array2, BinderInterface2 target) {
        // The write order is string array, then int array, then the target. Each array carries its
        // own length in the parcel, and the remote side must read them in this same order.
        Parcel parcel = obtainParcel();
        parcel.writeStringArray(array);
        parcel.writeIntArray(array2);
        ParcelUtils.writeBinder(parcel, target);
        sendTransaction(parcel, 5);
    }

    @Override // android.OfflineUtilsService
    public final void signal() {
        sendTransaction(obtainParcel(), 3);
    }

    @Override // android.OfflineUtilsService
    public final void attach(BinderInterface2 target) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, target);
        sendTransaction(parcel, 4);
    }

    @Override // android.OfflineUtilsService
    public final void sendIntent(Intent intent) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        sendTransaction(parcel, 1);
    }

    @Override // android.OfflineUtilsService
    public final void attachWithRequest(BinderInterface2 target, zza request) {
        // Here the target goes before the request. attach sends the target alone under a different
        // code.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, target);
        ParcelUtils.writeParcelable(parcel, request);
        sendTransaction(parcel, 6);
    }
}
