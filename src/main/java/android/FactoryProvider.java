/*
 * Builds a new CompositeFactory on each get from the main thread pool and the current values of
 * three suppliers, cast to the types the factory takes.
 */
package android;

public final class FactoryProvider implements Provider5 {
    public final Supplier2 dataProvider;
    public final Supplier2 configProvider;
    public final Supplier2 optionsProvider;

    public FactoryProvider(Supplier2 dataProvider, Supplier2 configProvider, Supplier2 optionsProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.optionsProvider = optionsProvider;
    }
    @Override
    public final CompositeFactory get() {
        TaskDispatcher dispatcher = ThreadPools.mainPool;
        // ThreadPools.mainPool is checked with ProvisionChecks before the factory is built.
        ProvisionChecks.checkNotNull(dispatcher);
        // Each supplier's get runs on every call, in data, config, options order; the literal 1 is
        // the last argument.
        return new CompositeFactory(
                dispatcher,
                (DataSource) this.dataProvider.get(),
                (ConfigValue2) this.configProvider.get(),
                (OptionsValue) this.optionsProvider.get(),
                1
        );
    }
}
