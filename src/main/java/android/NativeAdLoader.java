/*
 * Creates an ad web view for the stored size, request and options and returns a ResultSink
 * wrapping it at once, before any result arrives. The type code picks the owner: 0 treats it as an
 * AlbumBinding, any other value as an AdLoaderState. Each branch configures the view's s() object
 * with the owner's shared listener, reporter, dispatcher and scheduler, sets s().i to a callback
 * that holds the returned ResultSink, and last calls x0 with the ad unit id and format.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzchp;
import com.google.android.gms.internal.ads.zzchv;

public final class NativeAdLoader implements AdLoaderCallback {
    public final int type;
    public final Object owner;
    public final zzq adSize;
    public final ContextValue adRequest;
    public final ContextSnapshot loadOptions;
    public final String adUnitId;
    public final String adFormat;

    @Override
    public final Builder2 load(Object obj) throws zzchp {
        switch (this.type) {
            case 0: {
                AlbumBinding binding = (AlbumBinding) this.owner;
                AdViewFactory factory = (AdViewFactory) binding.factory;
                // A fresh web view is made on every load call; nothing is reused between calls.
                zzchv adWebView = factory.create(this.adSize, this.adRequest, this.loadOptions);
                ResultSink result = new ResultSink(adWebView);
                AdEventListener listener = ((SharedSettings) binding.sharedSettings).settings;
                // The shared settings listener fills five leading slots and one later slot; the
                // remaining slots get null or false.
                adWebView.s()
                        .g(listener, listener, listener, listener, listener, false, null,
                        new AdClickHandler((Context) binding.context, null), null, null,
                        (AdEventReporter) binding.eventListener, (AdDispatcher) binding.dispatcher,
                        (AdScheduler) binding.scheduler, null, listener, null, null, null, null);
                // These two path-named handlers are registered only in the type 0 branch.
                adWebView.r("/getNativeAdViewSignals", NativeAdHandlers.viewSignals);
                adWebView.r("/getNativeClickMeta", NativeAdHandlers.clickMeta);
                // The WebErrorListener gets the same ResultSink that this method returns, linking
                // it to s().i.
                adWebView.s().i = new WebErrorListener(result, 1);
                adWebView.x0(this.adUnitId, this.adFormat);
                return result;
            }
            default: {
                AdLoaderState state = (AdLoaderState) this.owner;
                AdViewFactory factory = state.factory;
                zzchv adWebView = factory.create(this.adSize, this.adRequest, this.loadOptions);
                ResultSink result = new ResultSink(adWebView);
                // With a template configured, the view is attached to the state and K0 gets
                // AdLoadStatus(5, 0, 0) in place of the listener wiring; without one, the wiring
                // is done and markReady is called.
                if (state.config.template != null) {
                    state.attachAdView(adWebView);
                    adWebView.K0(new AdLoadStatus(5, 0, 0));
                } else {
                    AdEventListener listener = state.sharedSettings.settings;
                    adWebView.s()
                            .g(listener, listener, listener, listener, listener, false, null,
                            new AdClickHandler(state.context, null), null, null, state.eventListener,
                            state.dispatcher, state.scheduler, null, listener, null, null, null, null);
                    AdLoaderState.markReady(adWebView);
                }
                // ContextHolder with code 10 gets the state, the view and the returned ResultSink.
                adWebView.s().i = new ContextHolder(10, state, adWebView, result);
                adWebView.x0(this.adUnitId, this.adFormat);
                return result;
            }
        }
    }

    /**
     * The last argument is the type code that selects the branch in load.
     */
    public NativeAdLoader(Object obj, zzq zzqVar, ContextValue request, ContextSnapshot options, String string, String string2, int i) {
        type = i;
        owner = obj;
        adSize = zzqVar;
        adRequest = request;
        loadOptions = options;
        adUnitId = string;
        adFormat = string2;
    }
}
