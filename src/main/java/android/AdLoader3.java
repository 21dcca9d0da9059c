/*
 * Declares one ad-loading call that can fail with zzdjo.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdjo;

public interface AdLoader3 {
    void loadAd(boolean flag, Context context, AdScheduler adScheduler) throws zzdjo;
}
