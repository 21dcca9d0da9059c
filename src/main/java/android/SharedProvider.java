/*
 * Process-wide singleton provider that returns the current value of a holder built over a
 * DefaultSource, cast to SharedValue.
 */
package android;

public final class SharedProvider implements Provider6 {

    public static final SharedProvider INSTANCE = new SharedProvider();

    public final ProviderHolder2 delegate;

    public SharedProvider() {
        ProviderHolder2 holder = new ProviderHolder2(new DefaultSource());
        this.delegate = holder;
    }

    @Override
    public final Object get() {
        Object value = this.delegate.value;
        // The cast fails with ClassCastException if the holder holds some other type; null passes
        // through.
        return (SharedValue) value;
    }
}
