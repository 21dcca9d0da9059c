/*
 * Hands a remote binder, a code name and a version straight to BinderBase.
 */
package android;

import android.os.IBinder;

public final class BinderSdkProxy extends BinderBase {
    public BinderSdkProxy(IBinder remote, String codeName, int version) {
        super(remote, codeName, version);
    }
}
