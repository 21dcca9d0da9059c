/*
 * Forwards ad lifecycle callbacks across a binder. Each callback gets a parcel from the base
 * class, writes the reward interface into it, adds any extra argument, and sends it under its own
 * transaction code without reading a reply. The transaction code is the only thing that tells the
 * far side which event fired.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbyt;

/**
 * The constructor hands the binder, descriptor and int straight to the base class. Codes in use
 * are 1, 3, 4, 5, 6, 7, 8, 9 and 11, and they must match the receiving stub.
 */
public final class AdEventProxy extends BinderBase implements AdCallbacks {
	@Override
	public final void onAdLoaded(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 3);
	}

	@Override
	public final void onAdMetadata(BinderInterface2 reward, zzbyt metadata) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		// Metadata is written after the interface, so the receiver must read the two in that same
		// order.
		ParcelUtils.writeParcelable(parcel, metadata);
		transactWithoutResult(parcel, 7);
	}

	@Override
	public final void onAdOpened(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 6);
	}

	@Override
	public final void onUserEarnedReward(BinderInterface2 reward, int type) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		// The reward type follows the interface as a plain int under code 9.
		parcel.writeInt(type);
		transactWithoutResult(parcel, 9);
	}

	@Override
	public final void onAdClicked(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 11);
	}

	@Override
	public final void onAdImpression(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 4);
	}

	@Override
	public final void onAdStarted(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 5);
	}

	@Override
	public final void onAdCompleted(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 1);
	}

	@Override
	public final void onAdClosed(BinderInterface2 reward) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeInterface(parcel, reward);
		transactWithoutResult(parcel, 8);
	}

	public AdEventProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}
