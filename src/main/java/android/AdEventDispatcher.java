/*
 * Fans single ad callbacks out to up to four optional listener fields, checking each for null
 * before every call. Each event reaches a fixed subset of listeners in a fixed order: for example,
 * a zze error reaches adListener and then interstitialListener, while an integer error code
 * reaches only videoListener. The no-argument onResult instead goes through notifyIfNonNull with
 * wrapper objects. The listener fields are public and mutable, so callers attach or detach a
 * listener by assigning the field, and a null field simply drops the events meant for it.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

public final class AdEventDispatcher implements MenuCallback, Releasable, PlaybackSession, AdEventListener2, AdStateListener, Callback, SessionRefresher, Closer, ResultCallback2, AdLifecycleListener {
    /**
     * Built with this dispatcher and the code 26 while the fields are being initialised, so it
     * holds a reference to the dispatcher before any listener field is assigned.
     */
    public final PlaybackTimeline notifier = new PlaybackTimeline(this, 26);
    /**
     * These four listener fields start as null; while a field is null, each event routed to it is
     * skipped rather than failing.
     */
    public AdClickForwarder appEventListener;
    public AdListener2 adListener;
    public InterstitialListener interstitialListener;
    public VideoAdListener videoListener;

    /**
     * Invokes callback with o only when o is non-null, so the callback is never handed a null
     * listener and a missing listener is skipped silently.
     */
    public static void notifyIfNonNull(Object o, ListenerCall callback) {
        if (o != null) {
            callback.invoke(o);
        }
    }

    /**
     * Header changes are not forwarded to any listener.
     */
    @Override
    public final void onHeaderChanged() {
    }

    /**
     * Forwards to adListener first and then to interstitialListener; videoListener and
     * appEventListener never receive this error.
     */
    @Override
    public final void onResult(zze error) {
        if (adListener != null) {
            adListener.onResult(error);
        }

        if (interstitialListener != null) {
            interstitialListener.onResult(error);
        }

    }

    /**
     * Integer error codes go only to videoListener, unlike the zze variant of onResult.
     */
    @Override
    public final void onAdError(int errorCode) {
        if (videoListener != null) {
            videoListener.onAdError(errorCode);
        }

    }

    /**
     * Routes through notifyIfNonNull, passing ListenerAction(10) for interstitialListener and
     * ErrorEvent(11) for appEventListener; what each wrapper then calls on the listener is decided
     * inside those classes.
     */
    @Override
    public final void onResult() {
        notifyIfNonNull(this.interstitialListener, new ListenerAction(10));
        notifyIfNonNull(this.appEventListener, new ErrorEvent(11));
    }

    @Override
    public final void onAdClick() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdClick();
        }

        if (this.adListener != null) {
            this.adListener.onAdClick();
        }

    }

    @Override
    public final void onAdImpression() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdImpression();
        }

        if (this.adListener != null) {
            this.adListener.onAdImpression();
        }

    }

    @Override
    public final void onAdResume() {
        if (this.videoListener != null) {
            this.videoListener.onAdResume();
        }

    }

    @Override
    public final void onAppEvent(String name, String data) {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAppEvent(name, data);
        }

    }

    @Override
    public final void onAdFinish() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdFinish();
        }

        if (this.adListener != null) {
            this.adListener.onAdFinish();
        }

    }

    @Override
    public final void onAdMute() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdMute();
        }

    }

    /**
     * Reaches three listeners in the order interstitial, ad, video; appEventListener does not
     * receive size changes.
     */
    @Override
    public final void onAdSize(zzs adSize) {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdSize(adSize);
        }

        if (this.adListener != null) {
            this.adListener.onAdSize(adSize);
        }

        if (this.videoListener != null) {
            this.videoListener.onAdSize(adSize);
        }

    }

    @Override
    public final void onAdSkip() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdSkip();
        }

    }

    @Override
    public final void onAdStop() {
        if (this.videoListener != null) {
            this.videoListener.onAdStop();
        }

    }

    /**
     * Unmute events are not forwarded, although onAdMute reaches interstitialListener.
     */
    @Override
    public final void onAdUnmute() {
    }

    /**
     * Only adListener is released; the other listener fields are left as they are.
     */
    @Override
    public final void release() {
        if (this.adListener != null) {
            this.adListener.release();
        }

    }

    /**
     * The only event here that reaches all four listeners, in the order interstitial, app event,
     * ad, video; appEventListener receives onPhysicalClick rather than a destroy call.
     */
    @Override
    public final void onAdDestroy() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onAdDestroy();
        }

        if (this.appEventListener != null) {
            this.appEventListener.onPhysicalClick();
        }

        if (this.adListener != null) {
            this.adListener.onAdDestroy();
        }

        if (this.videoListener != null) {
            this.videoListener.onAdDestroy();
        }

    }

    @Override
    public final void onAdStart() {
        if (this.adListener != null) {
            this.adListener.onAdStart();
        }

    }

    @Override
    public final void onVideoEnd() {
        if (this.videoListener != null) {
            this.videoListener.onVideoEnd();
        }

    }

    @Override
    public final void onAdFetch(AdRequestInfo adRequest, String contentUrl, String adUnitId) {
        if (this.adListener != null) {
            this.adListener.onAdFetch(adRequest, contentUrl, adUnitId);
        }

    }

    @Override
    public final void onAdPause() {
        if (this.videoListener != null) {
            this.videoListener.onAdPause();
        }

    }

    @Override
    public final void onRefresh() {
        if (this.adListener != null) {
            this.adListener.onRefresh();
        }

    }
}
