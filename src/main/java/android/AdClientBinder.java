/*
 * Binder interface for an ad client that can be released and given a listener.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdClientBinder extends IInterface {
    void release();

    void setAdListener(zze info);
}
