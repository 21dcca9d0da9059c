/*
 * Sets a ThemedSpinnerAdapter's drop-down theme only when it differs from the given one.
 * Objects.equals treats two nulls as equal, so a null theme on an adapter that already has none
 * makes no call.
 */
package android;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeHelper {
    public static void applyDropDownTheme(ThemedSpinnerAdapter themedSpinnerAdapter, Resources.Theme theme) {
        Object currentTheme = themedSpinnerAdapter.getDropDownViewTheme();
        boolean sameTheme = Objects.equals(currentTheme, theme);
        if (!sameTheme) {
            themedSpinnerAdapter.setDropDownViewTheme(theme);
        }
    }
}
