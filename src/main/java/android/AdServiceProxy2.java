/*
 * Packs an ad request or an ad info object, followed by a callback interface, into a parcel from
 * obtainRequestParcel and hands it to transactOneWay. Requests go out with transaction code 1 and
 * info with code 3, so the receiver tells the two calls apart by code alone.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzbwz;

public final class AdServiceProxy2 extends BinderBase implements AdRequestService {
    @Override
    public final void sendAdRequest(zzbwv request, ParcelCallback callback) {
        Parcel parcel = obtainRequestParcel();
        // The payload is written before the callback, so the receiving side must read them in that
        // same order.
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeInterface(parcel, callback);
        transactOneWay(parcel, 1);
    }

    @Override
    public final void sendAdInfo(zzbwz info, ParcelCallback callback) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, info);
        ParcelUtils.writeInterface(parcel, callback);
        transactOneWay(parcel, 3);
    }

    public AdServiceProxy2(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
