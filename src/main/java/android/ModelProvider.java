/*
 * Singleton whose get returns the value of a ProviderHolder2 built around a new ModelFactory, cast
 * to Sentinel2.
 */
package android;

public final class ModelProvider implements Provider6 {
    public static final ModelProvider INSTANCE = new ModelProvider();

    public final ProviderHolder2 provider = new ProviderHolder2(new ModelFactory());

    @Override
    public final Object get() {
        return (Sentinel2) this.provider.value;
    }
}
