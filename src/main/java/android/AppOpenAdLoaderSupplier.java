/*
 * Builds, on each get call, the value factory used for app-open ads: either a full loading
 * pipeline or a plain DefaultValueFactory. It takes a context, an ad client and loader settings
 * from its three suppliers. It then reads a config snapshot, either through the store's snapshot
 * accessor or as the cached field under the store's lock, depending on a flag. The pipeline is
 * built only when the load-count flag is positive and, if the requires-config flag is on, the
 * snapshot exists and is enabled.
 */
package android;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfjj;

public final class AppOpenAdLoaderSupplier implements Provider5 {
    public final Supplier2 contextProvider;
    public final Supplier2 clientProvider;
    public final Supplier2 settingsProvider;

    public AppOpenAdLoaderSupplier(InstanceSupplier instanceSupplier, Supplier2 supplier2, Supplier2 supplier22) {
        this.contextProvider = instanceSupplier;
        this.clientProvider = supplier2;
        this.settingsProvider = supplier22;
    }

    @Override
    public final ValueFactory get() {
        Context context = (Context) this.contextProvider.get();
        AdClient adClient = (AdClient) this.clientProvider.get();
        AdLoaderSettings adLoaderSettings = (AdLoaderSettings) this.settingsProvider.get();

        boolean z = false;
        ConfigSnapshot configSnapshot;
        // The flag picks how the snapshot is read. The fallback path holds the store's lock while
        // copying the cached reference, so it pairs with writers that use the same lock.
        if ((Boolean) SharedState.instance.flags.get(FlagRegistry.useConfigAccessor)) {
            configSnapshot = AppComponents.INSTANCE.appState.configStore().snapshot();
        } else {
            ConfigStore configStore = AppComponents.INSTANCE.appState.configStore();
            synchronized (configStore.lock) {
                configSnapshot = configStore.cachedSnapshot;
            }
        }
        if (configSnapshot != null && configSnapshot.enabled) {
            z = true;
        }
        // For example, with a load count of 2 and the requires-config flag off, the pipeline is
        // built even when no snapshot exists. With that flag on, z must be true. A count of 0
        // always yields the default factory.
        if ((Integer) SharedState.instance.flags.get(FlagRegistry.appOpenLoadCount) > 0
                && (!(Boolean) SharedState.instance.flags.get(FlagRegistry.appOpenRequiresConfig) || z)) {
            ChainedRequest request = new ChainedRequest();
            PresenterSettingsPair pair = adLoaderSettings.create(AdFormat.AppOpen, context, adClient, new LanguageHandler(request, 22));
            // The recovery binding wraps a default factory alongside the presenter task, so the
            // default remains available next to the real loader; both use the main thread pool.
            return new RecoveryBinding(new WrappedFactory(new DefaultValueFactory()), new PresenterTask(pair.presenter, ThreadPools.mainPool), pair.settings, ((zzfjj) pair.presenter.adConfig).i, ThreadPools.mainPool);
        }
        return new DefaultValueFactory();
    }
}
