/*
 * Singleton supplying a FlagsProvider held in a ValueHolder built around DeferredFirstOpenFlags.
 */
package android;

public final class ViewModelHolder implements ValueSupplier {
    public static final ViewModelHolder instance = new ViewModelHolder();
    public final ValueHolder provider;

    public ViewModelHolder() {
        this.provider = new ValueHolder(new DeferredFirstOpenFlags());
    }

    /**
     * Calls get() and then getClass(), so the value is read now and a null value throws
     * NullPointerException.
     */
    public static void ensureLoaded() {
        ((FlagsProvider) instance.get()).getClass();
    }

    @Override
    public final Object get() {
        return (FlagsProvider) this.provider.value;
    }
}
