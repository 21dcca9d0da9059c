/*
 * Builds a ConfiguredService on each get call from the shared main pool and the config held by the
 * ads provider.
 */
package android;

public final class ServiceFactory implements Provider2 {
    public final Supplier2 adsProvider;
    public final Supplier2 settingsProvider;

    public ServiceFactory(Supplier2 adsProvider, Supplier2 settingsProvider) {
        this.adsProvider = adsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        AdRequestSource mainPool = ThreadPools.mainPool;
        NullGuard.require(mainPool);
        // adsProvider must be a ValueHolder4; its getValue is called, not get.
        ConfigHolder config = ((ValueHolder4) this.adsProvider).getValue();
        SettingsStore settings = (SettingsStore) this.settingsProvider.get();
        // The trailing 0 is passed to ConfiguredService as given.
        return new ConfiguredService(mainPool, config, 0);
    }
}
