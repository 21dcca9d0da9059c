/*
 * Provider whose get returns the current value of the wrapped JsInterpreter, cast to ProvidedValue
 * on every call.
 */
package android;

public final class ProviderAdapter3 implements Provider5 {
    public final JsInterpreter holder;

    public ProviderAdapter3(JsInterpreter lazyHolder) {
        this.holder = lazyHolder;
    }

    @Override
    public final Object get() {
        return (ProvidedValue) holder.value;
    }
}
