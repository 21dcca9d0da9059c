/*
 * On each get, pulls a fresh value from its SourceProvider and wraps it in a new ValueWrapper
 * tagged 26.
 */
package android;

public final class DeferredProvider implements Provider5 {
    public final Supplier2 provider;

    public DeferredProvider(SourceProvider sourceProvider) {
        this.provider = sourceProvider;
    }

    @Override
    public final Object get() {
        SourceValue value = ((SourceProvider) this.provider).get();
        return new ValueWrapper(value, 26);
    }
}
