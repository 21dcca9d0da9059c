/*
 * Binder proxy whose getAdInfo sends an argument-free transaction with code 4 and turns the reply
 * parcel into an interface through Assertions2.readInterface.
 */
package android;

import android.os.IBinder;

public final class AdsServiceProxy extends BinderBase implements AdInfoProvider {
	public AdsServiceProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}

	@Override
	public final BinderInterface2 getAdInfo() {
		return Assertions2.readInterface(transactForResult(obtainParcel(), 4));
	}
}
