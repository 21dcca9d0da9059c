/*
 * A binder interface that receives either a text message or a zze result.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface RemoteAdCallback extends IInterface {
    void onMessage(String message);

    void onResult(zze result);
}
