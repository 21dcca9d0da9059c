/*
 * Builds a new RtbAdLoader on every get(), taking a Context and SdkSettings from the two suppliers
 * and passing the fixed first argument 1.
 */
package android;

import android.content.Context;

public final class ContextAwareProvider implements Provider5 {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;

    public ContextAwareProvider(Supplier2 contextProvider, DependencySupplier dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        SdkSettings sdkSettings = (SdkSettings) this.dependencyProvider.get();
        return new RtbAdLoader(1, context, sdkSettings);
    }
}
