/*
 * Client-side Binder proxy: each method takes a parcel from obtainParcel, writes its argument if
 * it has one, and sends it with transact under its own code (2 for destroy, 3 for setUnitId, 4 for
 * setAdRequest), reading no reply.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdsInterfaceProxy extends BinderBase implements ServiceCallback {
	public AdsInterfaceProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}

	@Override
	public final void setAdRequest(zze request) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeParcelable(parcel, request);
		transact(parcel, 4);
	}

	@Override
	public final void destroy() {
		transact(obtainParcel(), 2);
	}

	@Override
	public final void setUnitId(String str) {
		Parcel parcel = obtainParcel();
		parcel.writeString(str);
		transact(parcel, 3);
	}
}
