/*
 * Client-side binder proxy that forwards mediation adapter listener callbacks to a remote object.
 * Each method takes a fresh parcel from obtainParcel, writes its arguments in a fixed order, and
 * sends it through sendTransaction under a transaction code specific to that callback.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbyt;

public final class MediationAdapterListenerProxy extends BinderBase implements AdListenerRemote {
    public MediationAdapterListenerProxy(IBinder remote) {
        // The descriptor string must match the interface the remote side implements. The 3 is
        // passed through to BinderBase unchanged.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 3);
    }

    @Override // android.AdListenerRemote
    public final void onAdClicked() {
        // Transaction codes are fixed per callback and must agree with the remote side's
        // numbering. Renumbering one would send the call to a different handler there.
        sendTransaction(obtainParcel(), 13);
    }

    @Override // android.AdListenerRemote
    public final void onAdImpression() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override // android.AdListenerRemote
    public final void onAdOpened() {
        sendTransaction(obtainParcel(), 4);
    }

    @Override // android.AdListenerRemote
    public final void onAdClosed() {
        sendTransaction(obtainParcel(), 15);
    }

    @Override // android.AdListenerRemote
    public final void onAdLeftApplication() {
        sendTransaction(obtainParcel(), 6);
    }

    @Override // android.AdListenerRemote
    public final void onAdFailedToLoad(int errorCode, String errorMessage) {
        // Argument order is part of the protocol: the int comes before the string, and the
        // receiver reads them in that order. For example, (3, "No fill") writes 3, then "No fill".
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        parcel.writeString(errorMessage);
        sendTransaction(parcel, 22);
    }

    @Override // android.AdListenerRemote
    public final void onAdLoaded() {
        sendTransaction(obtainParcel(), 8);
    }

    @Override // android.AdListenerRemote
    public final void onVideoStart() {
        sendTransaction(obtainParcel(), 5);
    }

    @Override // android.AdListenerRemote
    public final void onAdFailed(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(parcel, 3);
    }

    @Override // android.AdListenerRemote
    public final void onVideoPlay() {
        sendTransaction(obtainParcel(), 20);
    }

    @Override // android.AdListenerRemote
    public final void onVideoPause() {
        sendTransaction(obtainParcel(), 18);
    }

    @Override // android.AdListenerRemote
    public final void onAppEvent(AdAppEvent appEvent, String extra) {
        Parcel parcel = obtainParcel();
        // The event goes through ParcelUtils.writeBinder and the extra string follows it. Swapping
        // these writes would break the remote read order.
        ParcelUtils.writeBinder(parcel, appEvent);
        parcel.writeString(extra);
        sendTransaction(parcel, 10);
    }

    @Override // android.AdListenerRemote
    public final void onRewardedError(int errorCode) {
        throw null;
    }

    @Override // android.AdListenerRemote
    public final void onAdRequest(zze beforeRequest) {
        Parcel parcel = obtainParcel();
        // onAdLoadRequest sends the same argument type under code 23 instead of 24, so the code
        // alone tells the receiver which of the two callbacks fired.
        ParcelUtils.writeParcelable(parcel, beforeRequest);
        sendTransaction(parcel, 24);
    }

    @Override // android.AdListenerRemote
    public final void onDestroy() {
        sendTransaction(obtainParcel(), 1);
    }

    @Override // android.AdListenerRemote
    public final void onAdLoadRequest(zze beforeLoad) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, beforeLoad);
        sendTransaction(parcel, 23);
    }

    @Override // android.AdListenerRemote
    public final void onCustomEvent(String eventName, String extra) {
        Parcel parcel = obtainParcel();
        // Two strings go in order: the event name first, then the extra.
        parcel.writeString(eventName);
        parcel.writeString(extra);
        sendTransaction(parcel, 9);
    }

    @Override // android.AdListenerRemote
    public final void onMute() {
        sendTransaction(obtainParcel(), 11);
    }

    @Override // android.AdListenerRemote
    public final void onRewardLoaded(zzbyt result) {
        throw null;
    }

    @Override // android.AdListenerRemote
    public final void onSignalReceived(AdInfo adInfo) {
        Parcel parcel = obtainParcel();
        // The ad info is written through ParcelUtils.writeBinder as the only argument.
        ParcelUtils.writeBinder(parcel, adInfo);
        sendTransaction(parcel, 16);
    }

    @Override // android.AdListenerRemote
    public final void onNotify(String path) {
        Parcel parcel = obtainParcel();
        parcel.writeString(path);
        sendTransaction(parcel, 21);
    }
}
