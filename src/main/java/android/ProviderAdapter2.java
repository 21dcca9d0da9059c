/*
 * Provider that, on each get, reads the interpreter's current value, casts it to
 * AdRequestDispatcher and passes it to Gm.S before returning it.
 */
package android;

public final class ProviderAdapter2 implements Provider5 {
    public final JsInterpreter source;

    public ProviderAdapter2(JsInterpreter jsInterpreter) {
        this.source = jsInterpreter;
    }

    public Object getValue() {
        AdRequestDispatcher adRequestDispatcher = (AdRequestDispatcher) this.source.value;
        Gm.S(adRequestDispatcher);
        return adRequestDispatcher;
    }

    @Override
    public Object get() {
        return getValue();
    }
}
