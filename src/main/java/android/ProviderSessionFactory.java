/*
 * Each get builds a new DispatchedSession from the shared TaskDispatchers dispatcher and the
 * wrapped supplier's current value, failing with a null-pointer error if no shared dispatcher is
 * set.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSessionFactory implements Provider5 {
    public final Supplier2 provider;

    public ProviderSessionFactory(Supplier2 provider) {
        this.provider = provider;
    }

    @Override // android.Provider5
    public final Object get() {
        TaskDispatcher dispatcher = TaskDispatchers.shared;
        Intrinsics.checkNotNull(dispatcher);
        return new DispatchedSession(dispatcher, ((ValueHolder4) this.provider).get(), 1);
    }
}
