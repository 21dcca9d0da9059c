/*
 * Relays ad lifecycle callbacks to ten collaborators supplied through the constructor, calling one
 * or two of them per event, and leaves several callbacks as empty no-ops. The ThemeSource held in
 * statusListener is shared state: onAdClicked and onVideoPlay both lock it and use its eventPosted
 * flag to decide whether a StateAction(14) must still be posted. onRewardedError and onNotify wrap
 * their inputs in a zze and route them through onAdRequest, which normalizes the error and hands
 * it to requestListener. onDestroy releases the StateStore and then unbinds the ServiceBinder.
 */
package android;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbyt;

public class AdEventForwarder extends AdListenerAdapter {
    public final StateStore adLoadListener;
    public final ResultCache videoListener;
    public final ServiceBinder adShowListener;
    public final SetWrapper rewardListener;
    public final ActionDispatcher impressionListener;
    public final LogSink metadataListener;
    public final ConfigSource clickListener;
    public final ThemeSource statusListener;
    public final ImmutableSetWrapper errorListener;
    public final AdRequestParams requestListener;

    /**
     * The ServiceBinder comes second and the ResultCache third here, which differs from the field
     * order, so callers must follow this parameter order.
     */
    public AdEventForwarder(StateStore stateStore, ServiceBinder serviceBinder, ResultCache resultCache, SetWrapper setWrapper, ActionDispatcher actionDispatcher, LogSink logSink, ConfigSource configSource, ThemeSource themeSource, ImmutableSetWrapper immutableSetWrapper, AdRequestParams adRequestParams) {
        this.adLoadListener = stateStore;
        this.adShowListener = serviceBinder;
        this.videoListener = resultCache;
        this.rewardListener = setWrapper;
        this.impressionListener = actionDispatcher;
        this.metadataListener = logSink;
        this.clickListener = configSource;
        this.statusListener = themeSource;
        this.errorListener = immutableSetWrapper;
        this.requestListener = adRequestParams;
    }

    @Override
    public void onAdClicked() {
        ThemeSource themeSource = this.statusListener;
        // Locking the ThemeSource makes the post and the flag update one step for onVideoPlay,
        // which reads the same flag under the same lock.
        synchronized (themeSource) {
            themeSource.post(new StateAction(14));
            themeSource.eventPosted = true;
        }
    }

    @Override
    public final void onAdImpression() {
        this.clickListener.dispatch(4);
    }

    @Override
    public final void onAdOpened() {
        this.rewardListener.addDefaultItem();
    }

    @Override
    public final void onAdClosed() {
        this.statusListener.post(new ObfuscatedDispatcher(14));
    }

    @Override
    public final void onAdLeftApplication() {
        this.impressionListener.dispatch();
    }

    @Override
    public final void onAdFailedToLoad(int i, String str) {
    }

    @Override
    public void onAdLoaded() {
        // The result cache is flushed before the load event is posted to errorListener.
        this.videoListener.flush();
        this.errorListener.post(new TinkKeyFactory(11));
    }

    @Override
    public final void onVideoStart() {
        this.clickListener.register();
        this.errorListener.post(new ObfuscatedDispatcher(11));
    }

    @Override
    public final void onAdFailed(int i) {
    }

    @Override
    public final void onVideoPlay() {
        ThemeSource themeSource = this.statusListener;
        synchronized (themeSource) {
            // the click event is posted at most once before the play event
            if (!themeSource.eventPosted) {
                themeSource.post(new StateAction(14));
                themeSource.eventPosted = true;
            }
            // The play event is posted on every call and always after the optional click post, so
            // a click post reaches the ThemeSource first.
            themeSource.post(new ErrorEvent(15));
        }
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public final void onAppEvent(AdAppEvent adAppEvent, String str) {
    }

    @Override
    public final void onRewardedError(int i) {
        // A bare error code becomes a zze with an empty message and "undefined" as its third
        // argument; for example, onRewardedError(3) sends zze(3, "", "undefined", null, null) down
        // the onAdRequest path.
        onAdRequest(new zze(i, "", "undefined", null, null));
    }

    @Override
    public final void onAdRequest(zze zzeVar) {
        this.requestListener.notifyError(Checks.normalize(8, zzeVar));
    }

    @Override
    public final void onAdLoadRequest(zze zzeVar) {
    }

    @Override
    public final void onCustomEvent(String str, String str2) {
        this.metadataListener.log(str, str2);
    }

    @Override
    public void onMute() {
        this.statusListener.post(new TinkKeyFactory(14));
    }

    @Override
    public void onRewardLoaded(zzbyt zzbytVar) {
    }

    @Override
    public void onSignalReceived(AdInfo adInfo) {
    }

    @Override
    public final void onNotify(String str) {
        // Uses the same path with code 0 and the given string as the message.
        onAdRequest(new zze(0, str, "undefined", null, null));
    }

    @Override
    public final void onDestroy() {
        // The StateStore is released before the ServiceBinder is unbound.
        this.adLoadListener.release();
        this.adShowListener.unbind();
    }
}
