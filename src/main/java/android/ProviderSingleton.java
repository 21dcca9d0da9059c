/*
 * An eagerly created shared instance that hands out a ConfigMarker2 through a holder built from a
 * ConfigMarkerSupplier.
 */
package android;

public final class ProviderSingleton implements Provider3 {
    public static final ProviderSingleton instance = new ProviderSingleton();

    public final ProviderHolder2 provider;

    public ProviderSingleton() {
        final ConfigMarkerSupplier supplier = new ConfigMarkerSupplier();
        provider = new ProviderHolder2(supplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the holder's value is not a ConfigMarker2.
        return (ConfigMarker2) provider.value;
    }
}
