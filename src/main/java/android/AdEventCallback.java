/*
 * Callback contract over Binder for delivering an ad load outcome, a text message or an AdSettings
 * object.
 */
package android;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback extends IInterface {
   void onAdLoaded(zze error);

   void onAdMessage(String message);

   void onAdSettings(AdSettings settings);
}
