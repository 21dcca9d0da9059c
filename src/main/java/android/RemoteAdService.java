/*
 * A binder interface with four calls, each passing a request or an id together with a
 * RemoteAdServiceCallback to report back through.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbxu;

public interface RemoteAdService extends IInterface {
    void submitRequest(zzbxu request, RemoteAdServiceCallback callback);

    void submitRequestById(String id, RemoteAdServiceCallback callback);

    void submitUpdateRequest(zzbxu request, RemoteAdServiceCallback callback);

    void submitQueryRequest(zzbxu request, RemoteAdServiceCallback callback);
}
