/*
 * Each get() builds a new ContextTaskRunner from the supplied context and the shared main thread
 * pool.
 */
package android;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AppContextProvider implements Provider5 {
    public final Supplier2 contextProvider;

    public AppContextProvider(Supplier2 supplier2) {
        this.contextProvider = supplier2;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        AdRequestSource mainPool = ThreadPools.mainPool;
        // Throws if ThreadPools.mainPool has not been set before get() is called.
        Intrinsics.checkNotNull(mainPool);
        return new ContextTaskRunner(context, mainPool);
    }
}
