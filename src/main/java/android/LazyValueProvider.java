/*
 * Provider that reads source.value again on every get and casts it to ProvidedInstance. A value of
 * another type throws ClassCastException.
 */
package android;

public final class LazyValueProvider implements Provider5 {
    public final ContextHolder source;

    public LazyValueProvider(final ContextHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return getValue();
    }

    public final Object getValue() {
        return (ProvidedInstance) this.source.value;
    }
}
