/*
 * Builds a new ProvidedInstance on every get() from a ContextHolder around the module's Context
 * and the supplied DependencyData, with the fixed value 10 between them.
 */
package android;

import android.content.Context;

public final class ContextualDependencyProvider implements Provider5 {
    public final Supplier2 contextProvider;
    public final Supplier2 dataProvider;

    public ContextualDependencyProvider(Supplier2 contextProvider, Supplier2 dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final ProvidedInstance get() {
        // The context supplier's get() is not called here; it must be a ModuleProvider whose
        // module is a ContextProvider2, or the casts throw.
        Context context = ((ContextProvider2) ((ModuleProvider) this.contextProvider).module).getContext();
        ContextHolder contextHolder = new ContextHolder(context);
        DependencyData data = (DependencyData) this.dataProvider.get();
        return new ProvidedInstance(contextHolder, 10, data);
    }
}
