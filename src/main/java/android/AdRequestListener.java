/*
 * Single-method callback that is handed the loaded ad object once it is available.
 */
package android;

import com.google.android.gms.internal.ads.zzarn;

public interface AdRequestListener {
    void onAdLoaded(zzarn ad);
}
