/*
 * Styles the status and navigation bars for the current API level. It builds two IndexRange
 * styles, one with both colors 0 and one with the light and dark scrims. It evaluates
 * ThemeDefaults.darkModeCheck against the decor view's resources and hands all of this to a
 * controller chosen by SDK version. applyStyles runs first, and applyWindowAttributes runs after
 * it on the same window.
 */
package android;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public abstract class SystemBarStyler {
    /**
     * White at alpha 230 of 255, about 90% opaque, and dark gray at alpha 128, about half opaque.
     */
    public static final int scrimLight = Color.argb(230, 255, 255, 255);
    public static final int scrimDark = Color.argb(128, 27, 27, 27);

    // Applies system bar (status/nav bar) styling to the activity based on theme
    public static void applySystemBarStyle(CallerActivity activity) {
        IndexRange lightStyle = new IndexRange(0, 0, ThemeDefaults.darkModeCheck);
        IndexRange darkStyle = new IndexRange(scrimLight, scrimDark, ThemeDefaults.darkModeCheck);

        Intrinsics.checkNotNullParameter(activity, "<this>");
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources res = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "view.resources");
        // Both flags come from the same check on the same resources, so isLightAppearance and
        // isOpaque always hold the same value.
        boolean isLightAppearance = (Boolean) ThemeDefaults.darkModeCheck.evaluate(res);
        res = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "view.resources");
        boolean isOpaque = (Boolean) ThemeDefaults.darkModeCheck.evaluate(res);

        CeaUtil controller;
        // The first branch that matches wins, so SDK 29 gets WindowListener and SDK 27 gets
        // Api26SystemBarController.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowFlagsApplier();
        } else if (Build.VERSION.SDK_INT >= 29) {
            controller = new WindowListener();
        } else if (Build.VERSION.SDK_INT >= 28) {
            controller = new Api28SystemBarController();
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new Api26SystemBarController();
        } else {
            controller = new DefaultSystemBarController();
        }

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        controller.applyStyles(lightStyle, darkStyle, window, decorView, isLightAppearance, isOpaque);

        window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        controller.applyWindowAttributes(window);
    }
}
