/*
 * Binder proxy whose reportEvent sends one event to the remote side as transaction code 2.
 */
package android;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy3 extends BinderBase implements AdEventService {
    public AdServiceProxy3(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final void reportEvent(Gk0 wrapper) {
        Parcel data = this.obtainData();
        mj1.e(data, wrapper);
        data.writeString("");
        // The receiving side must read the fields in the order they were written above.
        this.transact(data, 2);
    }
}
