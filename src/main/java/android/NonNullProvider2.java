/*
 * Provider that fetches an AdContext from the wrapped supplier, passes it through Preconditions.S,
 * then returns it.
 */
package android;

public final class NonNullProvider2 implements Provider5 {
    public final Supplier2 provider;

    public NonNullProvider2(InstanceSupplier instanceSupplier) {
        this.provider = instanceSupplier;
    }

    @Override // android.Provider5
    public final Object get() {
        AdContext adContext = (AdContext) this.provider.get();
        Preconditions.S(adContext);
        return adContext;
    }
}
