/*
 * Builds a new ContextTask on every get. Each task pairs a context from the supplied provider with
 * the shared main thread pool.
 */
package android;

import android.content.Context;

public final class ContextTaskProvider implements Provider5 {
    public final Supplier2 provider;

    public ContextTaskProvider(Supplier2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return create();
    }

    public final Object create() {
        AdRequestSource executor = ThreadPools.mainPool;
        // Checks the shared pool before it is handed to the task.
        Preconditions.checkNotNull(executor);
        return new ContextTask(4, ((ContextProvider2)this.provider).getContext() , executor);
    }
}
