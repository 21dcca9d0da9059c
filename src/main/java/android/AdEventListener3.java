/*
 * Callback contract for an ad request, reporting a returned data object, a failure object, or
 * cancellation.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdjo;

/**
 * Internal Ad Events Listener
 */
public interface AdEventListener3 {
    public void onRequestResult(zzdjo dataObj);

    public void onAdFailed(final zze error);

    public void onCancelled();
}
