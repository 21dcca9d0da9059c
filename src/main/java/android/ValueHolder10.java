/*
 * Supplies the ContextValue held in a ContextHolder. It reads the holder again on each call and
 * does not cache the value. An unset value fails in StateChecks.checkNotNull and is never
 * returned.
 */
package android;

public final class ValueHolder10 implements Provider5 {
    public final ContextHolder holder;

    public ValueHolder10(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override
    public final Object get() {
        ContextHolder contextHolder = this.holder;
        ContextValue contextValue = (ContextValue) contextHolder.value;
        StateChecks.checkNotNull(contextValue);
        return contextValue;
    }

    /**
     * Same lookup as get, typed as ContextValue so callers skip the cast.
     */
    public final ContextValue requireValue() {
        ContextHolder contextHolder = this.holder;
        ContextValue contextValue = (ContextValue) contextHolder.value;
        StateChecks.checkNotNull(contextValue);
        return contextValue;
    }
}
