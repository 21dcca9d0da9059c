/*
 * Acts as an ad service whose calls do almost nothing. Setters, show calls and config calls are
 * empty. isLoaded reports false, and the lookups return null, an empty string or a new empty
 * Bundle. Both load methods log the same warning and then report failure to the callback.
 */
package android;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbzo;

public final class LiteVersionAdService extends AdServiceStub {
    @Override
    public final void setEventListener(AdEventListener listener) {
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void loadAd(zzl request, LoadResultCallback callback) {
        Logger3.logWarning("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is posted to the main-thread handler rather than delivered inline, so the
        // callback runs after loadAd has returned. The 14 is passed to FailureNotifier as given.
        MainThread.handler.post(new FailureNotifier(callback, 14));
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
    }

    @Override
    public final String getAdapterName() {
        return "";
    }

    @Override
    public final void show(BinderInterface2 wrapper) {
    }

    @Override
    public final Bundle getAdMetadata() {
        // A new Bundle on each call, so a caller writing into it changes nothing shared.
        return new Bundle();
    }

    @Override
    public final AdInfo getInfo() {
        // Callers must handle a null info here.
        return null;
    }

    @Override
    public final void setCallback(AdCallback2 callback) {
    }

    @Override
    public final void showWithOption(BinderInterface2 wrapper, boolean z) {
    }

    @Override
    public final void loadAlternateAd(zzl request, LoadResultCallback callback) {
        Logger3.logWarning("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same path as loadAd: log the warning, then post the failure to the main thread.
        MainThread.handler.post(new FailureNotifier(callback, 14));
    }

    @Override
    public final void applyConfig(zzbzo config) {
    }

    @Override
    public final void setAdOptions(AdOptions adOptions) {
    }

    @Override
    public final NativeAdData zzc() {
        return null;
    }
}
