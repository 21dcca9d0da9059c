/*
 * Applies the gad_idless entry from a settings map: when the entry is present, its value is parsed
 * as a boolean and saved in the settings store, and a true value also starts the idless handling
 * with the stored context.
 */
package android;

import android.content.Context;

import java.util.HashMap;

public final class GadIdlessHandler implements SettingsListener {
    public final Context context;
    /**
     * Read once from the app-wide components when the handler is constructed.
     */
    public final AdSettingsStore settings = AppComponents.INSTANCE.fileReader.getSettings();

    public GadIdlessHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void applySettings(HashMap settings) {
        if (!settings.isEmpty()) {
            String str = (String) settings.get("gad_idless");
            if (str != null) {
                // parseBoolean returns true only for "true" in any letter case, so any other
                // string, such as "1", stores false.
                boolean flag = Boolean.parseBoolean(str);
                this.settings.setIdless(flag);
                if (flag) {
                    CoroutineLauncher.onIdlessEnabled(this.context);
                }
            }
        }
    }
}
