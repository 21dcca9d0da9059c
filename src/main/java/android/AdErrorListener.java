/*
 * Callback interface that receives an ad error object through onError.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;

public interface AdErrorListener {
    void onError(zze error);
}
