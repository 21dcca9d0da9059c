/*
 * Calls a remote binder service. getAdMetadata sends an empty request and reads a wrapper from the
 * reply.
 */
package android;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderBase {

    public RemoteServiceProxy(IBinder iBinder, String s, int i) {
        super(iBinder, s, i);
    }

    public final BinderInterface2 getAdMetadata() {
        // Sends transaction code 20 with the parcel from obtainData and unwraps the reply into a
        // BinderInterface2.
        return Assertions2.readWrapper(transact(obtainData(), 20));
    }

}
