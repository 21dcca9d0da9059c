/*
 * Abstract ServiceClient3 subtype whose constructor passes the context, looper, id and both
 * connection listeners straight to the superclass.
 */
package android;

import android.content.Context;
import android.os.Looper;

public abstract class MediaClient extends ServiceClient3 {

    public MediaClient(Context context, Looper looper, int id, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener2 onConnectionFailedListener) {
        super(context, looper, id, connectionCallbacks, onConnectionFailedListener);
    }
}
