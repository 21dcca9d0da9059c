/*
 * Declares a binder interface whose methods carry ad lifecycle events, namely load, metadata,
 * open, failure with an int code, close, click, impression, start, completion and error, most of
 * them passing a BinderInterface2 handle.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbyt;

public interface AdCallbacks extends IInterface {
   void onAdLoaded(BinderInterface2 p0);

   void onAdMetadata(BinderInterface2 p0, zzbyt p1);

   void onAdOpened(BinderInterface2 p0);

   void onAdFailed(BinderInterface2 p0, int p1);

   void onAdClosed();

   void onAdClicked(BinderInterface2 p0);

   void onAdImpression(BinderInterface2 p0);

   void onAdReady();

   void onAdStarted(BinderInterface2 p0);

   void onAdCompleted(BinderInterface2 p0);

   void onAdError(BinderInterface2 p0);
}
