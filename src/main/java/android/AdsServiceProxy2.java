/*
 * Sends each AdCallback2 call across the binder held by BinderSessionBase. Every method takes a
 * parcel from obtainParcel, writes its one argument if it has any, and passes the parcel to
 * transact with a fixed code: 1 loaded, 2 clicked, 3 callback interface, 4 visibility int, 5
 * metadata parcelable, 6 closed and 7 impression. The receiving side must therefore read the same
 * code with the same argument layout.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdsServiceProxy2 extends BinderSessionBase implements AdCallback2 {
    @Override // android.AdCallback2
    public final void onAdClicked() {
        transact(obtainParcel(), 2);
    }

    @Override // android.AdCallback2
    public final void onAdImpression() {
        transact(obtainParcel(), 7);
    }

    @Override // android.AdCallback2
    public final void onAdLoaded() {
        transact(obtainParcel(), 1);
    }

    @Override // android.AdCallback2
    public final void onAdClosed() {
        transact(obtainParcel(), 6);
    }

    /**
     * The binder, string and int go unchanged to BinderSessionBase, which supplies obtainParcel
     * and transact.
     */
    public AdsServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // android.AdCallback2
    public final void sendAdMetadata(zze zze2) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, zze2);
        transact(obtainParcel, 5);
    }

    @Override // android.AdCallback2
    public final void setAdCallback(AdInfo adInfo) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, adInfo);
        transact(obtainParcel, 3);
    }

    @Override // android.AdCallback2
    public final void setAdVisibility(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(obtainParcel, 4);
    }
}
