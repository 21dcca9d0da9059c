/*
 * Server-side binder stub under the IAdOverlay descriptor that decodes incoming transaction codes
 * into lifecycle-style callbacks. onTransact reads each code's arguments from the request parcel
 * in the order the sender wrote them. It then calls the matching callback and writes a
 * no-exception header into the reply, followed by a result where the code has one. Codes outside 1
 * to 15 return false, which reports the transaction as unhandled.
 */
package android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends AbstractStub implements PlayerCallback {
    public static final int FLAGS = 0;

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Each branch reads all of its arguments before calling ParcelUtils.enforceNoDataAvail, so
        // that check runs at the end of the request data.
        if (i == 1) {
            Bundle bundle = (Bundle) ParcelUtils.readTypedObject(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onCreate(bundle);
            parcel2.writeNoException();
        } else if (i == 2) {
            parcel2.writeNoException();
        } else if (i == 3) {
            onRestart();
            parcel2.writeNoException();
        } else if (i == 4) {
            onStart();
            parcel2.writeNoException();
        } else if (i == 5) {
            onResume();
            parcel2.writeNoException();
        } else if (i == 6) {
            Bundle bundle = (Bundle) ParcelUtils.readTypedObject(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onSaveInstanceState(bundle);
            parcel2.writeNoException();
            // The bundle passed to onSaveInstanceState is written back after the no-exception
            // header, so the caller receives whatever the callback put into it.
            ParcelUtils.writeReturnValue(parcel2, bundle);
        } else if (i == 7) {
            onPause();
            parcel2.writeNoException();
        } else if (i == 8) {
            onStop();
            parcel2.writeNoException();
        } else if (i == 9) {
            onDestroy();
            parcel2.writeNoException();
        } else if (i == 10) {
            onUserLeaveHint();
            parcel2.writeNoException();
        } else if (i == 11) {
            // The boolean travels as an int: 1 when the back press was handled, 0 otherwise.
            boolean handled = onBackPressed();
            parcel2.writeNoException();
            ClassLoader classLoader = ParcelUtils.classLoader;
            parcel2.writeInt(handled ? 1 : 0);
        } else if (i == 12) {
            parcel.readInt();
            parcel.readInt();
            Intent intent = (Intent) ParcelUtils.readTypedObject(parcel, Intent.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
        } else if (i == 13) {
            // The incoming strong binder is wrapped by Gk0.Y before it reaches
            // onConfigurationChanged.
            BinderInterface2 wrapper = Gk0.Y(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onConfigurationChanged(wrapper);
            parcel2.writeNoException();
        } else if (i == 14) {
            onClose();
            parcel2.writeNoException();
        } else if (i == 15) {
            // The arguments are read in the order request code, permissions array, then results
            // array, which is the order the sender must use.
            int readInt = parcel.readInt();
            String[] permissions = parcel.createStringArray();
            int[] results = parcel.createIntArray();
            ParcelUtils.enforceNoDataAvail(parcel);
            onRequestPermissionsResult(readInt, permissions, results);
            parcel2.writeNoException();
        } else {
            return false;
        }
        return true;
    }
}
