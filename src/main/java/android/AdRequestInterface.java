/*
 * Binder interface that sends an ad request, its parameters and an overlay callback in one call.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzcbk;

public interface AdRequestInterface extends IInterface {
    void sendAdRequest(BinderInterface2 binderInterface2, zzcbk zzcbkVar, AdOverlayCallback adOverlayCallback);
}
