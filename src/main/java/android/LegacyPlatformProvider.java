/*
 * Overrides mode resolution to return 0 whenever the legacy flag is set in client settings,
 * otherwise deferring to the base provider.
 */
package android;

import android.content.Context;

public final class LegacyPlatformProvider extends PlatformProviderBase {
    @Override
    public final int resolveMode(Context context) {
        ConfigFlag flag = FlagRegistry.LEGACY_FLAG;
        if ((Boolean) ClientSettings.INSTANCE.flagValues.getValue(flag)) {
            return 0;
        }
        return super.resolveMode(context);
    }

    public LegacyPlatformProvider(int mode) {
        super(mode);
    }
}
