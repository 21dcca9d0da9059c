package android;

import android.content.Context;

public final class AppContextProvider implements Provider5 {
    public final Supplier2 contextProvider;

    public AppContextProvider(Supplier2 supplier2) {
        this.contextProvider = supplier2;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        AdRequestSource mainPool = ThreadPools.mainPool;
        NullChecks.checkNotNull(mainPool);
        return new ContextTaskRunner(context, mainPool);
    }
}
