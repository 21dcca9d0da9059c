package android;

public final class SetProviderFactory implements Provider5 {
    public final Supplier2 setProvider;

    /**
     * Only a ProviderList is accepted, so the cast in get always holds.
     */
    public SetProviderFactory(ProviderList setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new SinkSource(((ProviderList) this.setProvider).get());
    }
}
