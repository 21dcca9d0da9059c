/*
 * Supplies a value through j(), and kind chooses what is built. Kind 0 gets an Rw1 from the
 * provider, obtains a set from source.d, and passes it to Gm.S before returning it. Any other kind
 * creates a new Yy1 on each call, wrapping source's field d together with an Executor from the
 * provider.
 */
package android;

import com.google.android.gms.internal.ads.zzchv;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory3 implements cY1 {
    public final int kind;
    public final nc1 source;
    public final gY1 provider;

    public ProviderFactory3(nc1 source, bY1 provider, int i2) {
        this.kind = i2;
        this.source = source;
        this.provider = provider;
    }

    @Override
    public final Object j() {
        switch (this.kind) {
            case 0:
                Rw1 rw = (Rw1) this.provider.j();
                Set set = this.source.d(rw);
                Gm.S(set);
                return set;
            default:
                Executor executor = (Executor) this.provider.j();
                return new Yy1(new Uv1((zzchv) (Rt1) this.source.d, 1), executor);
        }
    }
}
