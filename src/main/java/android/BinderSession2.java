/*
 * Adds no behavior; construction only forwards its three arguments to BinderBase.
 */
package android;

import android.os.IBinder;

public final class BinderSession2 extends BinderBase {
    // Delegates to the superclass constructor
    public BinderSession2(IBinder driver, String busName, int interfaceVersion) {
        super(driver, busName, interfaceVersion);
    }
}
