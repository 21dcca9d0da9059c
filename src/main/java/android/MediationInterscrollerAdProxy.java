/*
 * Binder client for the mediation interscroller ad, built with a fixed descriptor and the int 3
 * for the base class.
 */
package android;

import android.os.IBinder;
import android.os.IInterface;

public final class MediationInterscrollerAdProxy extends BinderBase implements IInterface {

	public MediationInterscrollerAdProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 3);
	}

	public final BinderInterface2 getInterscrollerAdView() {
		// Sends code 1 with no arguments beyond what obtainParcel writes, then turns the reply
		// into an interface through Assertions2.fromReply.
		return Assertions2.fromReply(transactAndReadReply(obtainParcel(), 1));
	}
}
