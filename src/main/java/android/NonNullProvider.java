package android;

public final class NonNullProvider implements Provider2 {
    public final Provider4 provider;

    public NonNullProvider(BoundProvider boundProvider) {
        this.provider = boundProvider;
    }

    @Override 
    public final Object get() {
        NonNullValue nonNullValue = (NonNullValue) this.provider.get();
        NullChecks.checkNotNull(nonNullValue);
        return nonNullValue;
    }
}
