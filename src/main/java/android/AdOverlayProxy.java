/*
 * Client-side Binder proxy that forwards an overlay's activity lifecycle and result events to a
 * remote object. Each of the fifteen methods builds a parcel with createParcel, writes its
 * arguments in a fixed order and sends it under its own transaction code. Codes 1 through 15 are
 * each used once, and the remote side must decode the same code and argument order. Only
 * onSaveState and isEnabled wait for a reply parcel, which they read and then recycle; every other
 * method goes through transactOneway.
 */
package android;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BinderBase implements PlayerCallback {
    public AdOverlayProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 3);
    }

    @Override
    public final void onDestroy() {
        this.transactOneway(this.createParcel(), 10);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        Parcel parcel = this.createParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        // Blocks for the reply, which starts with an int flag; a nonzero flag means saved bundle
        // contents follow.
        Parcel reply = this.transactForResult(parcel, 6);
        if(reply.readInt() != 0) {
            // Overwrites the caller's bundle in place, so the saved state reaches the caller
            // through its own argument; with a zero flag the bundle stays as passed.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStart() {
        this.transactOneway(this.createParcel(), 5);
    }

    @Override
    public final void onResume() {
        this.transactOneway(this.createParcel(), 8);
    }

    @Override
    public final void onPause() {
        this.transactOneway(this.createParcel(), 2);
    }

    @Override
    public final void onStop() {
        this.transactOneway(this.createParcel(), 9);
    }

    @Override
    public final void onRestart() {
        this.transactOneway(this.createParcel(), 7);
    }

    @Override
    public final void onBackPressed() {
        this.transactOneway(this.createParcel(), 3);
    }

    @Override
    public final void setCallback(BinderInterface2 callback) {
        Parcel parcel = this.createParcel();
        ParcelUtils.writeBinder(parcel, callback);
        this.transactOneway(parcel, 13);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel parcel = this.createParcel();
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        // The two ints go first and the intent last; the remote side must read them in this order.
        ParcelUtils.writeParcelable(parcel, intent);
        this.transactOneway(parcel, 12);
    }

    @Override
    public final boolean isEnabled() {
        Parcel parcel = this.createParcel();
        Parcel reply = this.transactForResult(parcel, 11);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // A nonzero int means true; the value is taken before the reply is recycled on the next
        // line.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void onLowMemory() {
        this.transactOneway(this.createParcel(), 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = this.createParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        this.transactOneway(parcel, 1);
    }

    @Override
    public final void onFinish() {
        this.transactOneway(this.createParcel(), 14);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Parcel parcel = this.createParcel();
        parcel.writeInt(requestCode);
        parcel.writeStringArray(permissions);
        parcel.writeIntArray(grantResults);
        this.transactOneway(parcel, 15);
    }
}
