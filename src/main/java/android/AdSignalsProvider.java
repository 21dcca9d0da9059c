/*
 * Builds a CompositeFactory from a context, a shared default component, ad settings and version
 * info. The three suppliers are fixed at construction, and each create() call asks every one of
 * them for a fresh value. The shared default is read from Defaults.instance and checked for null
 * before the factory is built.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdSignalsProvider implements Provider2 {
    public final ContextSupplier adConfigSupplier;
    public final ContextSupplier contextSupplier;
    public final ContextSupplier versionSupplier;
    /**
     * Arguments come in the order context, settings, version info, and the second one is stored as
     * adConfigSupplier.
     */
    public AdSignalsProvider(ContextSupplier contextHolder2, ContextSupplier settingsProvider, ContextSupplier versionInfoSupplier) {
        this.contextSupplier = contextHolder2;
        this.adConfigSupplier = settingsProvider;
        this.versionSupplier = versionInfoSupplier;
    }


    @Override
    public final CompositeFactory create() {
        // Each supplier is cast to the concrete provider it must be, so passing any other
        // ContextSupplier implementation here fails with ClassCastException.
        Context context = ((ContextHolder2) this.contextSupplier).provideContext();
        SharedComponent defaults = Defaults.instance;
        ArgChecks.requireNonNull(defaults);
        AdSettings settings = ((SettingsProvider) this.adConfigSupplier).provideSettings();
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.versionSupplier).provideVersionInfo();
        return new CompositeFactory(context, defaults, settings, versionInfo);
    }
}
