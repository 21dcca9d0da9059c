/*
 * Reports version 36 and wraps a ValueWrapper of 5 into a flow, or wraps null when no
 * OptionalSource was given.
 */
package android;

public final class OptionalSourceProvider implements ProviderSpec {
    public final boolean isAvailable;

    public OptionalSourceProvider(OptionalSource source) {
        // Availability is fixed at construction.
        this.isAvailable = source != null;
    }

    @Override
    public final int getVersion() {
        return 36;
    }

    @Override
    public final Builder2 createFlow() {
        return FlowFactory.wrap(
                this.isAvailable ? new ValueWrapper(5) : null
        );
    }
}
