/*
 * Binder-facing interface, since it extends IInterface, for an ad manager. It groups queries for
 * ad data and readiness, load calls that report to an AdLoadListener, and setters that install
 * callbacks, options, request and app info. It also has a show call that takes a wrapped binder
 * and a flag.
 */
package android;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbzo;

public interface IAdOverlayManager extends IInterface {
    AdInfo getAdInfo();

    String getAdUnitId();

    Bundle getExtras();

    AdResponseInfo getResponseInfo();

    boolean isReady();

    void loadAd(zzl request, AdLoadListener listener);

    void loadRewardedAd(zzl request, AdLoadListener listener);

    void setAdCallback(AdCallback2 callback);

    void setAdOptions(AdOptions options);

    void setAdRequest(AdRequestInfo request);

    void setAppInfo(zzbzo info);

    void setBinderCallback(BinderInterface2 wrapper);

    void setImmersiveMode(boolean enabled);

    void setRemoteCallback(RemoteCallbackProxy callback);

    void showOverlay(BinderInterface2 wrapper, boolean enabled);
}
