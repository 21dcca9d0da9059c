/*
 * Static wrappers over WindowInsetsController appearance and behavior calls and SdkExtensions
 * version queries.
 */
package android;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {
    public static void setLightStatusBar(WindowInsetsController windowInsetsController) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS. Passing it as both value and mask sets the bit, while
        // value 0 with the same mask clears it and leaves other appearance bits alone.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static int getExtensionVersion30() {
        // Extension level for API 30, Android R; 31 below queries Android S.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void setLightNavigationBar(WindowInsetsController windowInsetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, set and cleared the same way as the status bar
        // bit.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void clearLightNavigationBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setTransientBehavior(WindowInsetsController windowInsetsController) {
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden bars reappear briefly on swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
