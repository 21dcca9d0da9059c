/*
 * Turns ad events from a mediation adapter into calls on a remote callback held by a
 * ContextHolder. Each event method casts the delegate to ContextHolder, checks it against null,
 * runs a main-thread check, logs the event and forwards it to the callback. A RemoteException is
 * logged, not rethrown. The callback methods differ from the incoming event names: close goes to
 * onAdImpression, load to onAdLeftApplication, open to onVideoStart, click to onDestroy, and app
 * events to onCustomEvent, while load failures go to ContextHolder's own onAdFailedToLoad.
 */
package android;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdListenerForwarder extends BaseAdListener implements MenuCallback, AdEventListener2 {
    /**
     * Must be a ContextHolder whose callback is an AdCallbackListener; the event methods cast to
     * both, so any other type throws ClassCastException on the first event.
     */
    public final MediationListener delegate;

    public AdListenerForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onAdClosed() {
        ContextHolder contextHolder = (ContextHolder) this.delegate;
        // getClass() acts as a null check: a null delegate throws NullPointerException here,
        // before the thread check or any logging.
        contextHolder.getClass();
        FutureUtils.checkMainThread("#008 Must be called on the main UI thread.");
        Logger3.d("Adapter called onAdClosed.");
        // A failed cross-process call is only logged, so the exception never reaches the adapter
        // that raised the event.
        try {
            ((AdCallbackListener) contextHolder.callback).onAdImpression();
        } catch (RemoteException e) {
            Logger3.e("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        ((ContextHolder) this.delegate).onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        ContextHolder contextHolder = (ContextHolder) this.delegate;
        contextHolder.getClass();
        FutureUtils.checkMainThread("#008 Must be called on the main UI thread.");
        Logger3.d("Adapter called onAdLoaded.");
        try {
            ((AdCallbackListener) contextHolder.callback).onAdLeftApplication();
        } catch (RemoteException e) {
            Logger3.e("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        ContextHolder contextHolder = (ContextHolder) this.delegate;
        contextHolder.getClass();
        FutureUtils.checkMainThread("#008 Must be called on the main UI thread.");
        Logger3.d("Adapter called onAdOpened.");
        try {
            ((AdCallbackListener) contextHolder.callback).onVideoStart();
        } catch (RemoteException e) {
            Logger3.e("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        ContextHolder contextHolder = (ContextHolder) this.delegate;
        contextHolder.getClass();
        FutureUtils.checkMainThread("#008 Must be called on the main UI thread.");
        Logger3.d("Adapter called onAppEvent.");
        try {
            ((AdCallbackListener) contextHolder.callback).onCustomEvent(str, str2);
        } catch (RemoteException e) {
            Logger3.e("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        ContextHolder contextHolder = (ContextHolder) this.delegate;
        contextHolder.getClass();
        FutureUtils.checkMainThread("#008 Must be called on the main UI thread.");
        Logger3.d("Adapter called onAdClicked.");
        try {
            ((AdCallbackListener) contextHolder.callback).onDestroy();
        } catch (RemoteException e) {
            Logger3.e("#007 Could not call remote method.", e);
        }
    }
}
