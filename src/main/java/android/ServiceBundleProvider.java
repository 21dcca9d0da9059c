/*
 * Builds a new ServiceLocator3 from nine injected providers on every get call, and caches nothing.
 * Several providers are cast to concrete types and read through their fields instead of through
 * get. The constructor arguments must therefore really be LocationAdapter, ValueHolder10,
 * ProviderAdapter, ConfigProvider and ProviderList, or get throws ClassCastException.
 */
package android;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBundleProvider implements Provider2 {
    public final Provider4 bindings;
    public final Provider4 contextValues;
    public final Provider4 playbackSessions;
    public final Provider4 actionDispatchers;
    public final Provider4 applicationRefs;
    public final Provider4 configProvider;
    public final Provider4 eventDispatchers;
    public final Provider4 reportFilters;
    public final Provider4 listenerSources;

    public ServiceBundleProvider(Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44, Provider4 provider45, ConfigProvider provider46, Provider4 provider47, ProviderList providerList, Provider4 provider48) {
        this.bindings = provider4;
        this.contextValues = provider42;
        this.playbackSessions = provider43;
        this.actionDispatchers = provider44;
        this.applicationRefs = provider45;
        this.configProvider = provider46;
        this.eventDispatchers = provider47;
        this.reportFilters = providerList;
        this.listenerSources = provider48;
    }

    @Override
    public final ServiceLocator3 get() {
        // The holder's loadedPair must already be set. If it is not, checkNotNull throws
        // NullPointerException before any other provider is touched.
        LoadedPair loadedPair = (LoadedPair) ((LocationAdapter) this.bindings).holder.loadedPair;
        Intrinsics.checkNotNull(loadedPair);
        ContextValue contextValue = ((ValueHolder10) this.contextValues).requireValue();
        PlaybackSession playbackSession = (PlaybackSession) this.playbackSessions.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.actionDispatchers.get();
        // Reads the stored applicationRef field directly, so no provider get call happens for this
        // value.
        ApplicationRef applicationRef = (ApplicationRef) ((ProviderAdapter) this.applicationRefs).provider.applicationRef;
        ServiceConfig serviceConfig = ((ConfigProvider) this.configProvider).get();
        // The set factory's Set is wrapped in a fresh CacheBinder on each call.
        Set set = ((SetProvider) ((ProviderList) this.reportFilters).setFactory).get();
        // The argument order here differs from the field order. The events dispatcher comes after
        // the config and before the CacheBinder.
        return new ServiceLocator3(loadedPair, contextValue, playbackSession, actionDispatcher, applicationRef, serviceConfig, (AdEventDispatcher) this.eventDispatchers.get(), new CacheBinder(set), (ListenerSource) this.listenerSources.get());
    }
}
