/*
 * Provider that builds a new AppViewModelFactory on every get, pulling the Application and the
 * DataRepository from two wrapped providers at call time.
 */
package android;

import android.app.Application;

public final class ViewModelFactoryFactory implements ValueSupplier4 {
    public final ValueSupplier4 applicationProvider;
    public final ValueSupplier4 repositoryProvider;

    public ViewModelFactoryFactory(ValueHolder9 valueHolder9, ProviderDelegate providerDelegate) {
        this.applicationProvider = valueHolder9;
        this.repositoryProvider = providerDelegate;
    }

    @Override
    public final AppViewModelFactory get() {
        // The casts assume the providers yield those types; a mismatch fails here with a
        // ClassCastException.
        return new AppViewModelFactory((Application) this.applicationProvider.get(), (DataRepository) this.repositoryProvider.get());
    }
}
