/*
 * Builds a new CacheIndexSerializer on each get call. It takes the shared main pool and values
 * from five injected suppliers, and passes them to the constructor in a fixed order.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdsServiceFactory implements Provider2 {
    public final Supplier2 adsSource;
    public final Supplier2 settingsSource;
    public final Supplier2 sessionSource;
    public final Supplier2 contextSource;
    public final Supplier2 versionSource;

    public AdsServiceFactory(AdsSourceProvider adsSource, ProviderSelector settingsSource, Provider4 sessionSource,
            ContextProvider2 contextSource, LoggerSource versionSource) {
        this.adsSource = adsSource;
        this.settingsSource = settingsSource;
        this.sessionSource = sessionSource;
        this.contextSource = contextSource;
        this.versionSource = versionSource;
    }

    @Override
    public final CacheIndexSerializer get() {
        AdRequestSource mainPool = ThreadPools.mainPool;
        NullGuard.require(mainPool);
        AdsSource source = ((AdsSourceProvider) adsSource).get();
        // The settings supplier is passed on wrapped rather than called here, unlike the other
        // four suppliers.
        ThreadProvider provider = Provider4.lazy(SupplierWrapper.wrap(settingsSource));
        Dispatcher2 dispatcher = (Dispatcher2) sessionSource.get();
        Context context = ((ContextProvider2) contextSource).getContext();
        VersionInfoParcel parcel = ((LoggerSource) versionSource).getVersionInfo();
        // Argument order matters: pool, ads source, settings provider, dispatcher, context,
        // version info.
        return new CacheIndexSerializer(mainPool, source, provider, dispatcher, context, parcel);
    }
}
