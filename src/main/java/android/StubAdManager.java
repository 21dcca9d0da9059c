/*
 * Ad manager whose operations do nothing. Its query methods return null or false, and getExtras
 * returns an empty Bundle. Only two methods have effects. setAdListener stores the listener it is
 * given. requestAd logs a warning, posts a task to a shared handler and reports that no request
 * started.
 */
package android;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class StubAdManager extends AdManagerBase {
    /**
     * Written only by setAdListener; getAdListener does not read it and returns null.
     */
    public MediaSessionHolder adListener;

    @Override
    public final MediaSessionHolder getAdListener() {
        // Callers must handle null from this and every other object-returning getter here.
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final EventSink getEventSink() {
        return null;
    }

    @Override
    public final NativeAdData getNativeAdData() {
        return null;
    }

    @Override
    public final BinderInterface2 getBinderInterface() {
        return null;
    }

    @Override
    public final void setLoadObserver(LoadObserver loadObserver) {
    }

    @Override
    public final PlaybackService getPlaybackService() {
        return null;
    }

    @Override
    public final void applyOptions(zzw options) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final String getAdUnitName() {
        return null;
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void setVideoConfiguration(zzfk config) {
    }

    /**
     * Status queries always return false, so callers see it as never loading, ready or preloaded.
     */
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void setPeer(El1 peer) {
    }

    @Override
    public final void setSizeSpec(zzq size) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setImpressionListener(ImpressionListener impressionListener) {
    }

    @Override
    public final zzq getSizeSpec() {
        return null;
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void setBinderInterface(BinderInterface2 binderInterface2) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean isPreloaded() {
        return false;
    }

    @Override
    public final void requestAdWithCallback(zzl request, AdClientBinder adClientBinder) {
    }

    @Override
    public final String getRequestId() {
        return null;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void attachRequest(Ly1 requestHandle) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setAdListener(MediaSessionHolder mediaSessionHolder) {
        this.adListener = mediaSessionHolder;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void setVideoSettings(pt1 settings) {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setEventSink(EventSink eventSink) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void setSecondaryListener(Listener6 listener6) {
    }

    @Override
    public final void setContentCallback(ContentCallback contentCallback) {
    }

    /**
     * A new Bundle is created on each call, so changes made to a returned bundle are not kept.
     */
    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    // Always fails: this lightweight build needs up-to-date Google Play services.
    @Override
    public final boolean requestAd(zzl request) {
        Logger3.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Handler.post queues the task instead of running it inline, so it runs after this method
        // has already returned false.
        MainHandlerHolder.handler.post(new AdTaskRunnable(this, 10));
        return false;
    }
}
