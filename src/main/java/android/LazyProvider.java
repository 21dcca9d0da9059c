/*
 * Builds a new Module on each get from the shared Defaults dispatcher, the value 1 and a
 * ScopeFactory fetched from the wrapped provider at that moment.
 */
package android;

public final class LazyProvider implements Provider2 {
    public final Provider provider;

    public LazyProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        CoroutineDispatcher coroutineDispatcher = Defaults.INSTANCE;
        Preconditions.checkNotNull(coroutineDispatcher);
        ScopeFactory scopeFactory = (ScopeFactory) this.provider.get();
        return new Module(coroutineDispatcher, 1, scopeFactory);
    }
}
