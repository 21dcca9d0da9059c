/*
 * Provider that builds a new DescriptorExecutor on each get(). It pairs the ad held by the
 * ExecutorModule's parent with the Executor read from the second supplier at call time.
 */
package android;

import com.google.android.gms.internal.ads.zzchv;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Provider5 {
    public final Supplier2 source;
    public final Supplier2 executor;

    public ExecutorSupplier(Supplier2 supplier2, Provider4 provider4) {
        this.source = supplier2;
        this.executor = provider4;
    }

    @Override // android.Provider5
    public final Object get() {
        // source must be an ExecutorModule whose parent's ad is a zzchv, or these casts throw
        // ClassCastException.
        AdHandle ad = (AdHandle) ((ExecutorModule) this.source).parent.ad;
        Executor executor = (Executor) this.executor.get();
        return new DescriptorExecutor((zzchv) ad, executor);
    }
}
