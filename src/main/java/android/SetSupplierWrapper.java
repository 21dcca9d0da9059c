/*
 * Provider that fetches a set from its ProviderList on each get call and returns it inside a new
 * WrappedSet.
 */
package android;

import java.util.Set;

public final class SetSupplierWrapper implements ValueProvider {
    public final ProviderSource providers;

    public SetSupplierWrapper(ProviderList providerList) {
        this.providers = providerList;
    }

    @Override
    public final Object get() {
        // The field is declared as ProviderSource but is cast back to ProviderList, the only type
        // the constructor accepts.
        Set set = ((ProviderList) this.providers).get();
        return new WrappedSet(set);
    }
}
