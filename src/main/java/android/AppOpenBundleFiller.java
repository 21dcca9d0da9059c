/*
 * Fills an ad request Bundle when it is handed to accept. A version marker is written only if a
 * flag-set minimum allows it, and app_switched is written only when its flag is on. An "avo" code
 * comes from the config's b field.
 */
package android;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AppOpenBundleFiller implements ValueCallback2 {
    public final boolean appSwitched;
    public final zzw config;
    public final VersionInfoParcel versionInfo;

    public AppOpenBundleFiller(zzw config, VersionInfoParcel versionInfo, boolean appSwitched) {
        this.config = config;
        this.versionInfo = versionInfo;
        this.appSwitched = appSwitched;
    }

    @Override
    public final void accept(Object bundleObject) {
        Bundle bundle = (Bundle) bundleObject;
        // The threshold is read from the shared flag tracker on every call. For example, with a
        // minimum of 5 and versionInfo.d of 4, no version key is written.
        int minimumVersion = ((Integer) SharedState.instance.tracker.getValue(FlagRegistry.APP_OPEN_VERSION_MINIMUM)).intValue();
        if (this.versionInfo.d >= minimumVersion) {
            bundle.putString("app_open_version", "2");
        }
        if (((Boolean) SharedState.instance.tracker.getValue(FlagRegistry.APP_SWITCHED_ENABLED)).booleanValue()) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }
        zzw zzwVar = this.config;
        if (zzwVar != null) {
            // Only b values 1 and 2 add "avo", as "p" and "l". Any other value, or a null config,
            // leaves the key unset.
            int i = zzwVar.b;
            if (i == 1) {
                bundle.putString("avo", "p");
            } else if (i == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
