/*
 * A process-wide supplier whose get returns the value of a ProviderHolder2 built around a
 * MeasurementFlagsConfig, cast to BoolFlagProviderD.
 */
package android;

public final class SingletonSupplier implements Provider3 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ProviderHolder2 lazyValue;

    public SingletonSupplier() {
        MeasurementFlagsConfig valuesSupplier = new MeasurementFlagsConfig();
        this.lazyValue = new ProviderHolder2(valuesSupplier);
    }

    @Override
    public final Object get() {
        return (BoolFlagProviderD) this.lazyValue.value;
    }
}
