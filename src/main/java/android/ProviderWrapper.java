/*
 * Adapts a supplier into a provider whose get obtains a Resource and wraps it in a new
 * ResourceHandle on each call.
 */
package android;

public final class ProviderWrapper implements Provider5 {
    public final android.Supplier2 provider;

    public ProviderWrapper(final android.Supplier2 supplier2) {
        this.provider = supplier2;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException unless the supplier is a ProviderHolder.
        Resource resource = ((ProviderHolder) this.provider).obtain();
        return new ResourceHandle(resource);
    }
}
