/*
 * Makes scroll speed inversely proportional to screen density: 100/480 is about 0.208 at 480 dpi,
 * and 100/160 is 0.625 at 160 dpi.
 */
package android;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScrollSpeedCalculator extends ScrollerBase {
    @Override
    public final float computeSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    public ScrollSpeedCalculator(Context context) {
        super(context);
    }
}
