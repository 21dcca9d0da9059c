/*
 * Chooses the rewarded ad loader on every get(). The three suppliers give the context, the request
 * parameters and the loader factory. Settings come from the global settings holder, and feature
 * flags decide between a PreloadingAdLoader, built from the factory's bundle, and a plain
 * DefaultAdLoader.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfjj;

public final class RewardedAdLoaderProvider implements Provider5 {
    public final Supplier2 adRequestProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 loaderFactoryProvider;

    public RewardedAdLoaderProvider(DependencySupplier contextProvider, Supplier2 adRequestProvider, Supplier2 loaderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
    }

    @Override
    public final ValueFactory get() {
        Context context = (Context) this.contextProvider.get();
        AdRequestParams request = (AdRequestParams) this.adRequestProvider.get();
        AdLoaderFactory factory = (AdLoaderFactory) this.loaderFactoryProvider.get();

        Flag flag = FlagRegistry.USE_SETTINGS_GETTER;
        SharedState tracker = SharedState.instance;
        AppSettings settings;

        // One flag chooses how settings are read: through the holder's getter, or straight from
        // its field while holding the holder's lock.
        if ((Boolean) tracker.tracker.getValue(flag)) {
            settings = AppGlobals.INSTANCE.fileReader.getSettingsHolder().getSettings();
        } else {
            SettingsHolder settingsHolder = AppGlobals.INSTANCE.fileReader.getSettingsHolder();
            Object obj = settingsHolder.lock;
            synchronized (obj) {
                settings = settingsHolder.settings;
            }
        }

        // A missing settings object counts as disabled.
        boolean enabled = settings != null && settings.enabled;

        Flag requireEnabledFlag = FlagRegistry.REQUIRE_SETTINGS_ENABLED;
        Flag loaderCountFlag = FlagRegistry.REWARDED_LOADER_COUNT;

        // The preloading loader is used only when the count flag is positive and, if required, the settings allow it.
        if (((Integer) tracker.tracker.getValue(loaderCountFlag)).intValue() > 0 && (!((Boolean) tracker.tracker.getValue(requireEnabledFlag)).booleanValue() || enabled)) {
            LoadCallback callback = new LoadCallback();
            // The factory's bundle supplies both the configuration and the request queue used
            // below.
            AdLoaderBundle bundle = factory.create(AdFormat.Rewarded, context, request, new TaggedCallback(callback, 22));
            DefaultAdLoader fallbackLoader = new DefaultAdLoader();
            // The preloading loader receives this wrapped DefaultAdLoader alongside the configured
            // loader.
            LoaderWrapper wrapper = new LoaderWrapper(fallbackLoader);
            TaskExecutor executor = ExecutorHolder.DEFAULT;
            AdConfiguration configuration = bundle.configuration;
            ConfiguredLoader configuredLoader = new ConfiguredLoader(configuration, executor);
            // The configuration's ad unit must be a zzfjj, or the cast throws ClassCastException;
            // its field i is passed on as the ad unit id.
            String adUnitId = ((zzfjj) configuration.adUnit).i;
            AdRequestQueue queue = bundle.requestQueue;
            return new PreloadingAdLoader(wrapper, configuredLoader, queue, adUnitId, executor);
        }

        // Reached when the count flag is zero or negative, or when enabled settings are required
        // and are absent or disabled.
        return new DefaultAdLoader();
    }
}
