/*
 * Provider that builds a new CompositeFactory on each create call. It uses the shared main thread
 * pool plus a context, version info and a string, each read fresh from one of three suppliers.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFactory implements Provider5 {
    public final Supplier2 contextSupplier;
    public final Supplier2 versionSupplier;
    public final Supplier2 stringSupplier;

    public RequestFactory(Supplier2 supplier, Supplier2 supplier2, Supplier2 supplier3) {
        this.contextSupplier = supplier;
        this.versionSupplier = supplier2;
        this.stringSupplier = supplier3;
    }

    @Override
    public final CompositeFactory create() {
        // mainPool is a static that must already be set; checkNotNull throws if it is still null
        // when create runs.
        AdRequestSource mainPool = ThreadPools.mainPool;
        Intrinsics.checkNotNull(mainPool);
        // Each supplier must really be of the narrower type it is cast to here; a supplier of any
        // other type fails with ClassCastException.
        Context context = ((ContextProvider2) this.contextSupplier).getContext();
        VersionInfoParcel versionInfo = ((LoggerSource) this.versionSupplier).getVersionInfo();
        String pyvUrl = ((StringProvider) this.stringSupplier).getString();
        return new CompositeFactory(mainPool, context, versionInfo, pyvUrl, 7);
    }
}
