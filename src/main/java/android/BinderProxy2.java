/*
 * Passes the remote binder, interface name and count unchanged to BinderBase, adding nothing else.
 */
package android;

import android.os.IBinder;

public final class BinderProxy2 extends BinderBase implements BinderService {
    public BinderProxy2(IBinder remote, String interfaceName, int txCount) {
        super(remote, interfaceName, txCount);
    }
}
