/*
 * Loads real-time-bidding ads through a remote interface and builds the component graph for each
 * ad, choosing the ad kind by the type fixed at construction. In loadRtbAd, type 0 loads an app
 * open ad, type 1 an interstitial, and any other value a rewarded or rewarded interstitial ad.
 * Each load first passes the bid response to prepare and then sends the ad unit, the extras as a
 * JSON string, the request, the wrapped context, a callback over the signal payload and its
 * listener. generateSignal builds a BannerCallback and a graph, fills the callback's cache from
 * the graph, registers an event relay on the listener and returns the built graph.
 */
package android;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfhv;

import org.json.JSONObject;

public final class RtbAdLoader implements RtbLoader {
    /**
     * Picks the branch in both methods: 0, 1, or any other value.
     */
    public final int type;
    public final Context context;
    /**
     * Cast by type in generateSignal: ModuleHolder for 0, SingleTaskFactory for 1 and
     * RewardedModuleHolder otherwise, so a payload of another class fails with ClassCastException.
     */
    public final Object payload;

    public RtbAdLoader(int i, Context context, Object obj) {
        this.type = i;
        this.context = context;
        this.payload = obj;
    }

    @Override
    public final void loadRtbAd(LoadedPair loadedPair, ContextValue contextValue, SignalPayload signalPayload) throws zzfhv {
        switch (this.type) {
            case 0:
                RtbAdRemote remote = (RtbAdRemote) signalPayload.remote;
                try {
                    // The bid response is handed to prepare before every load call.
                    remote.prepare(contextValue.bidResponse);
                    remote.loadAppOpen(contextValue.adUnitId, contextValue.extras.toString(), ((AdLoadConfig) loadedPair.first.config).adRequest, new ObjectWrapper(this.context), new AppOpenCallback(signalPayload), (AdListenerRemote) signalPayload.listener);
                    return;
                } catch (RemoteException e) {
                    AdLog.error("Remote exception loading an app open RTB ad", e);
                    // For app open and interstitial loads, a RemoteException is logged and
                    // rethrown wrapped in zzfhv.
                    throw new zzfhv(e);
                }
            case 1:
                RtbAdRemote remote2 = (RtbAdRemote) signalPayload.remote;
                try {
                    remote2.prepare(contextValue.bidResponse);
                    remote2.loadInterstitial(contextValue.adUnitId, contextValue.extras.toString(), ((AdLoadConfig) loadedPair.first.config).adRequest, new ObjectWrapper(this.context), new InterstitialCallback(signalPayload), (AdListenerRemote) signalPayload.listener);
                    return;
                } catch (RemoteException e2) {
                    AdLog.error("Remote exception loading a interstitial RTB ad", e2);
                    throw new zzfhv(e2);
                }
            default:
                RtbAdRemote remote3 = (RtbAdRemote) signalPayload.remote;
                try {
                    remote3.prepare(contextValue.bidResponse);
                    int rewardType = ((AdLoadConfig) loadedPair.first.config).rewardConfig.rewardType;
                    Context context = this.context;
                    Object obj = signalPayload.listener;
                    JSONObject extras = contextValue.extras;
                    // A rewardType of 3 goes to loadRewardedInterstitial; any other value, such as
                    // 1, goes to loadRewarded.
                    if (rewardType == 3) {
                        remote3.loadRewardedInterstitial(contextValue.adUnitId, extras.toString(), ((AdLoadConfig) loadedPair.first.config).adRequest, new ObjectWrapper(context), new RewardedCallback(signalPayload), (AdListenerRemote) obj);
                    } else {
                        remote3.loadRewarded(contextValue.adUnitId, extras.toString(), ((AdLoadConfig) loadedPair.first.config).adRequest, new ObjectWrapper(context), new RewardedCallback(signalPayload), (AdListenerRemote) obj);
                    }
                    return;
                } catch (RemoteException e3) {
                    AdLog.error("Remote exception loading a rewarded RTB ad", e3);
                    // In the rewarded branch a RemoteException is only logged, and the method
                    // returns normally.
                    return;
                }
        }
    }

    @Override
    public final Object generateSignal(LoadedPair loadedPair, ContextValue contextValue, SignalPayload signalPayload) {
        switch (this.type) {
            case 0:
                BannerCallback bannerCallback = new BannerCallback(contextValue, (RtbAdRemote) signalPayload.remote, 6);
                AdViewProxy adViewProxy = new AdViewProxy(loadedPair, contextValue, signalPayload.spec);
                // Built with 9, the banner callback, null and false.
                AdConfigPolicyImpl adConfigPolicyImpl = new AdConfigPolicyImpl(9, bannerCallback, null, false);
                IntPair adFormatPair = new IntPair(contextValue.adFormat, 12);
                ModuleHolder moduleHolder = (ModuleHolder) this.payload;
                ModuleHolder moduleHolder2 = moduleHolder.parent;
                SingleTaskComponentGraph singleTaskComponentGraph = new SingleTaskComponentGraph(moduleHolder.adContext, moduleHolder2, adViewProxy, adConfigPolicyImpl, adFormatPair);
                SingletonProvider provider = singleTaskComponentGraph.listProvider;
                // The same listProvider supplies both the callback's cache and the ResultCache
                // argument of the relay below.
                bannerCallback.cache = (ResultCache) provider.get();
                AdListener adListener = (AdListener) signalPayload.listener;
                // All collaborators come from the graph's providers except the LogSink, which is
                // taken from the parent holder.
                adListener.addListener(new AdEvents((StateStore) singleTaskComponentGraph.reportProvider.get(), (ServiceBinder) singleTaskComponentGraph.headerProvider.get(), (ResultCache) provider.get(), (SetWrapper) singleTaskComponentGraph.mapProvider.get(), (ActionDispatcher) singleTaskComponentGraph.sourceProvider.get(), (LogSink) moduleHolder2.logSink.get(), (ConfigSource) singleTaskComponentGraph.scrollProvider.get(), (ThemeSource) singleTaskComponentGraph.timerProvider.get(), (ImmutableSetWrapper) singleTaskComponentGraph.stateProvider.get(), (AdRequestParams) singleTaskComponentGraph.bindingProvider.get()));
                return singleTaskComponentGraph.build();
            case 1:
                BannerCallback bannerCallback2 = new BannerCallback(contextValue, (RtbAdRemote) signalPayload.remote, 2);
                AdViewProxy adViewProxy2 = new AdViewProxy(loadedPair, contextValue, signalPayload.spec);
                AdConfigPolicyImpl adConfigPolicyImpl2 = new AdConfigPolicyImpl(9, bannerCallback2, null, false);
                // Type 1 asks the payload factory for the graph instead of constructing it here.
                NativeComponentGraphImpl create = ((SingleTaskFactory) this.payload).create(adViewProxy2, adConfigPolicyImpl2);
                SingletonProvider provider2 = create.listProvider;
                bannerCallback2.cache = (ResultCache) provider2.get();
                AdListener adListener2 = (AdListener) signalPayload.listener;
                // In this branch the LogSink comes from the graph's config rather than from a
                // parent holder.
                adListener2.addListener(new AdEvents((StateStore) create.reportProvider.get(), (ServiceBinder) create.headerProvider.get(), (ResultCache) provider2.get(), (SetWrapper) create.mapProvider.get(), (ActionDispatcher) create.sourceProvider.get(), (LogSink) create.config.logSinkProvider.get(), (ConfigSource) create.scrollProvider.get(), (ThemeSource) create.timerProvider.get(), (ImmutableSetWrapper) create.stateProvider.get(), (AdRequestParams) create.bindingProvider.get()));
                return create.build();
            default:
                BannerCallback bannerCallback3 = new BannerCallback(contextValue, (RtbAdRemote) signalPayload.remote, 3);
                AdViewProxy adViewProxy3 = new AdViewProxy(loadedPair, contextValue, signalPayload.spec);
                ConfigProvider configProvider = new ConfigProvider(bannerCallback3, null, 0);
                RewardedModuleHolder moduleHolder3 = (RewardedModuleHolder) this.payload;
                RewardedModuleHolder moduleHolder4 = moduleHolder3.parent;
                AppComponentGraph appComponentGraph = new AppComponentGraph(moduleHolder3.adContext, moduleHolder4, adViewProxy3, configProvider);
                SingletonProvider provider3 = appComponentGraph.listProvider;
                bannerCallback3.cache = (ResultCache) provider3.get();
                AdListener adListener3 = (AdListener) signalPayload.listener;
                // The rewarded path registers an AdSession, which takes eleven arguments including
                // an AdFormatSource, with AdRequestParams in sixth position.
                adListener3.addListener(new AdSession((StateStore) appComponentGraph.observerProvider.get(), (ServiceBinder) appComponentGraph.queueProvider.get(), (ResultCache) provider3.get(), (SetWrapper) appComponentGraph.pipelineProvider.get(), (ActionDispatcher) appComponentGraph.workerProvider.get(), (AdRequestParams) appComponentGraph.factoryProvider.get(), (LogSink) moduleHolder4.logProvider.get(), (ThemeSource) appComponentGraph.reporterProvider.get(), (ConfigSource) appComponentGraph.policyProvider.get(), (AdFormatSource) appComponentGraph.formatProvider.get(), (ImmutableSetWrapper) appComponentGraph.stateProvider.get()));
                return appComponentGraph.build();
        }
    }
}
