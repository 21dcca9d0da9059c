/*
 * Applies a received set of theme colors to the app settings. Each color is written to the
 * SharedPreferences held in the config's secondary slot, and the app icon color goes through the
 * config's own store method. The receiver is then asked to check the icon color for the widget id
 * and context captured at construction. A null argument writes nothing, Unit is returned either
 * way, and both kind values run the same steps.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.simplemobiletools.commons.receivers.SharedThemeReceiver;
import kotlin.Unit;

public final class ThemeColorCallback extends FunctionBase implements Callback4 {
    public final int kind;
    public final MultiTypeHolder config;
    public final SharedThemeReceiver receiver;
    public final int widgetId;
    public final Context context;

    public ThemeColorCallback(MultiTypeHolder config, SharedThemeReceiver receiver, int widgetId, Context context, int kind) {
        super(1);
        this.kind = kind;
        this.config = config;
        this.receiver = receiver;
        this.widgetId = widgetId;
        this.context = context;
    }

	@Override
	public final Object invoke(Object arg) {
	    switch (this.kind) {
            case 0:
                // A null ThemeColors argument skips every write and the icon check.
                ThemeColors colors = (ThemeColors) arg;
                if (colors != null) {
                    MultiTypeHolder config = this.config;
                    SharedPreferences secondarySetting = (SharedPreferences) config.secondary;
                    // Each key gets its own editor and apply call, so the five color keys are
                    // saved as separate commits rather than as one batch.
                    secondarySetting.edit().putInt("text_color", colors.textColor).apply();
                    // This reads the same secondary preferences again, so all five keys land in
                    // one preferences store.
                    SharedPreferences themeSetting = (SharedPreferences) config.secondary;
                    themeSetting.edit().putInt("background_color", colors.backgroundColor).apply();
                    themeSetting.edit().putInt("primary_color_2", colors.primaryColor).apply();
                    themeSetting.edit().putInt("accent_color", colors.accentColor).apply();
                    // The icon color passed on to checkAppIconColor is read back from the config
                    // after this store, not taken from colors directly.
                    config.storeAppIconColor(colors.appIconColor);
                    themeSetting.edit().putInt("navigation_bar_color", colors.navigationBarColor).apply();
                    SharedThemeReceiver receiver = this.receiver;
                    int iconColor = config.getAppIconColor();
                    int id = this.widgetId;
                    Context context = this.context;
                    // The icon check runs last, once every color has been written.
                    SharedThemeReceiver.checkAppIconColor(receiver, id, iconColor, context);
                }
                return Unit.INSTANCE;
            default:
                // Performs the same steps as kind 0.
                ThemeColors colors1 = (ThemeColors) arg;
                if (colors1 != null) {
                    MultiTypeHolder config1 = this.config;
                    SharedPreferences secondarySetting1 = (SharedPreferences) config1.secondary;
                    secondarySetting1.edit().putInt("text_color", colors1.textColor).apply();
                    SharedPreferences themeSetting1 = (SharedPreferences) config1.secondary;
                    themeSetting1.edit().putInt("background_color", colors1.backgroundColor).apply();
                    themeSetting1.edit().putInt("primary_color_2", colors1.primaryColor).apply();
                    themeSetting1.edit().putInt("accent_color", colors1.accentColor).apply();
                    config1.storeAppIconColor(colors1.appIconColor);
                    themeSetting1.edit().putInt("navigation_bar_color", colors1.navigationBarColor).apply();
                    SharedThemeReceiver receiver1 = this.receiver;
                    int iconColor1 = config1.getAppIconColor();
                    int id1 = this.widgetId;
                    Context context1 = this.context;
                    SharedThemeReceiver.checkAppIconColor(receiver1, id1, iconColor1, context1);
                }
                return Unit.INSTANCE;
        }
	}
}
