/*
 * Sets a view's tooltip text; View.setTooltipText requires API level 26 or later.
 */
package android;

import android.view.View;

public abstract class TooltipHelper {
    public static void setTooltip(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
