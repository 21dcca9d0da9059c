/*
 * Provider that builds a new ContextHolder on every j() call from values fetched from three other
 * providers. Each value is cast to its expected type, so a provider returning anything else fails
 * with ClassCastException.
 */
package android;

public final class CompositeFactory2 implements cY1 {
    public final gY1 configProvider;
    public final gY1 lookupProvider;
    public final gY1 signalProvider;

    public CompositeFactory2(gY1 supplier, gY1 supplier2, gY1 supplier9) {
        this.configProvider = supplier;
        this.lookupProvider = supplier2;
        this.signalProvider = supplier9;
    }

    @Override
    public final Object j() {
        return new ContextHolder(12, (AdConfigSource) this.configProvider.j(), (AdInfoLookup) this.lookupProvider.j(), (AdSignalSource) this.signalProvider.j());
    }
}
