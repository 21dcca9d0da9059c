/*
 * Binder interface to set a unit id, pass a client object, and destroy.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface ServiceCallback extends IInterface {
    void setUnitId(String str);
    void destroy();
    void setAdRequest(zze details);
}
