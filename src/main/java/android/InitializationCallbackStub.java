/*
 * A Binder stub for the ads initialization-callback interface. onTransact unpacks transaction 1
 * into a list of status objects and passes it to onInitializationComplete. callbackType chooses
 * what target is: 0 forwards the list to a SignalCollector. Any other value marks an AdsInitState
 * initialized under its lock, snapshots and clears its listeners, and maps each status by its b
 * field.
 */
package android;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbnn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InitializationCallbackStub extends AbstractStub implements InitializationCallback {
    public final int callbackType;
    public final Object target;

    public InitializationCallbackStub(Object obj, int i) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.callbackType = i;
        this.target = obj;
    }

    @Override // android.AbstractStub
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code is reported as not handled.
        if (code != 1) {
            return false;
        }
        ArrayList statusList = data.createTypedArrayList(zzbnn.CREATOR);
        // The parcel is checked for leftover data before the callback runs, and the reply gets its
        // no-exception marker only after the callback returns.
        ParcelUtils.checkNoData(data);
        onInitializationComplete(statusList);
        reply.writeNoException();
        return true;
    }

    @Override // android.InitializationCallback
    public final void onInitializationComplete(List list) {
        switch (this.callbackType) {
            case 0:
                ((SignalCollector) this.target).collectEntries(list);
                break;
            default: {
                ArrayList pending;
                // Both flags and the listener snapshot change together under the state's own lock.
                // The status map is then built outside that lock.
                synchronized (((AdsInitState) this.target).lock) {
                    AdsInitState state = (AdsInitState) this.target;
                    state.initializing = false;
                    state.initialized = true;
                    pending = new ArrayList((ArrayList) ((AdsInitState) this.target).listeners);
                    ((ArrayList) ((AdsInitState) this.target).listeners).clear();
                }
                HashMap statusMap = new HashMap();
                for (zzbnn status : (List<zzbnn>) list) {
                    statusMap.put(status.b, new Factory2(28));
                }
                new InitStatusHolder(28);
                if (pending.size() > 0) {
                    CastHelper.check(pending.get(0));
                    throw null;
                }
                break;
            }
        }
    }
}
