/*
 * Creates a new RtbAdLoader on each get call, from the supplied context and module holder.
 */
package android;

import android.content.Context;

public final class ContextVuFactory implements Provider2 {
    public final Supplier2 contextProvider;
    public final Supplier2 vuProvider;

    public ContextVuFactory(Supplier2 contextProvider, InstanceSupplier vuProvider) {
        this.contextProvider = contextProvider;
        this.vuProvider = vuProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ModuleHolder vu = (ModuleHolder) vuProvider.get();
        // The leading 2 is passed through as given; the casts above throw ClassCastException if a
        // supplier returns another type.
        return new RtbAdLoader(2, context, vu);
    }
}
