/*
 * Builds a new ContextSettings on every get call from a Context and the config inside a
 * ConfigHolder, each pulled fresh from its own supplier.
 */
package android;

import android.content.Context;

public final class ContextSettingsProvider implements Provider5 {
    public final Supplier2 contextProvider;
    public final Supplier2 configProvider;

    public ContextSettingsProvider(ContextProvider2 contextProvider, ValueHolder4 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The fields are typed as Supplier2 but are cast back to the constructor's concrete types,
        // so only those types can be stored there.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        ConfigHolder holder = ((ValueHolder4) this.configProvider).getValue();
        return new ContextSettings(context, holder.config);
    }
}
