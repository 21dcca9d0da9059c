/*
 * Satisfies RemoteInterface by returning the public binder field, which stays null until a caller
 * assigns it.
 */
package android;

import android.os.IBinder;

public final class BinderHolder implements RemoteInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
