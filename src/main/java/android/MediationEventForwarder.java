/*
 * Mediation listener that relays part of the ad lifecycle to an optional callbacks object. Each
 * relayed call wraps the adapter in a new ObjectWrapper. It forwards clicks, closes, loads, opens,
 * load failures given as an int code, video start and completion, and rewards. It ignores
 * impressions, video play, pause and end, message- and error-object failures, show failures,
 * custom clicks, app events, metadata changes and event messages. Every forwarding method checks
 * callbacks for null first, so a forwarder built with null callbacks drops all events silently.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbyt;

public final class MediationEventForwarder extends MediationListenerBase {
    /**
     * The object handed to callbacks, always wrapped rather than passed directly.
     */
    public final AdAdapter adapter;
    /**
     * May be null; each forwarding method checks it before use.
     */
    public final AdCallbacks callbacks;

    public MediationEventForwarder(AdAdapter adAdapter, AdCallbacks adCallbacks) {
        this.adapter = adAdapter;
        this.callbacks = adCallbacks;
    }

    @Override // android.MediationListenerBase
    public final void onAdClicked() {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            // A fresh wrapper is built per event, and the callbacks see the adapter, not this
            // forwarder.
            adCallbacks.onAdClicked(new ObjectWrapper(this.adapter));
        }
    }

    @Override // android.MediationListenerBase
    public final void onAdClosed() {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            adCallbacks.onAdClosed(new ObjectWrapper(this.adapter));
        }
    }

    @Override // android.MediationListenerBase
    public final void onAdImpression() {
    }

    @Override // android.MediationListenerBase
    public final void onVideoPause() {
    }

    @Override // android.MediationListenerBase
    public final void onAdLoaded() {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            adCallbacks.onAdLoaded(new ObjectWrapper(this.adapter));
        }
    }

    /**
     * Only the int-code variant onAdFailedToLoad is forwarded; this message variant is dropped.
     */
    @Override // android.MediationListenerBase
    public final void onAdFailedToLoadWithMessage(int i10, String str) {
    }

    @Override // android.MediationListenerBase
    public final void onVideoEnd() {
    }

    @Override // android.MediationListenerBase
    public final void onAdOpened() {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            adCallbacks.onAdOpened(new ObjectWrapper(this.adapter));
        }
    }

    @Override // android.MediationListenerBase
    public final void onAdFailedToLoad(int i10) {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            // The failure code is passed through unchanged after the wrapped adapter.
            adCallbacks.onAdFailedToLoad(new ObjectWrapper(this.adapter), i10);
        }
    }

    @Override // android.MediationListenerBase
    public final void onVideoPlay() {
    }

    @Override // android.MediationListenerBase
    public final void onVideoStarted() {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            adCallbacks.onVideoStarted(new ObjectWrapper(this.adapter));
        }
    }

    @Override // android.MediationListenerBase
    public final void onCustomClick(CustomAd customAd, String str) {
    }

    @Override // android.MediationListenerBase
    public final void onAdFailedToShow(int i10) {
    }

    /**
     * Show failures, with or without an error object, are not forwarded.
     */
    @Override // android.MediationListenerBase
    public final void onAdFailedToShowWithError(zze zzeVar) {
    }

    @Override // android.MediationListenerBase
    public final void onVideoCompleted() {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            adCallbacks.onVideoCompleted(new ObjectWrapper(this.adapter));
        }
    }

    @Override // android.MediationListenerBase
    public final void onAdFailedToLoadWithError(zze zzeVar) {
    }

    @Override // android.MediationListenerBase
    public final void onAppEvent(String str, String str2) {
    }

    @Override // android.MediationListenerBase
    public final void onAdMetadataChanged() {
    }

    /**
     * Rewards that arrive already as zzbyt are ignored; only onRewarded forwards rewards.
     */
    @Override // android.MediationListenerBase
    public final void onRewardItemReceived(zzbyt zzbytVar) {
    }

    @Override // android.MediationListenerBase
    public final void onRewarded(RewardItem rewardItem) {
        AdCallbacks adCallbacks = this.callbacks;
        if (adCallbacks != null) {
            // The reward is rebuilt as a zzbyt from the item's type and amount before forwarding.
            adCallbacks.onRewarded(new ObjectWrapper(this.adapter), new zzbyt(rewardItem.getType(), rewardItem.getAmount()));
        }
    }

    @Override // android.MediationListenerBase
    public final void onAdEventMessage(String str) {
    }
}
