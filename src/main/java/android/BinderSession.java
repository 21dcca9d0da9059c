/*
 * Concrete BinderBase that passes the binder, descriptor and code straight to its superclass.
 */
package android;

import android.os.IBinder;

public final class BinderSession extends BinderBase {
    public BinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
