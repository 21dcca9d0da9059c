/*
 * Static helper that reports whether a view currently holds accessibility focus.
 */
package android;

import android.view.View;

public abstract class AccessibilityUtils {
    public static boolean isViewAccessibilityFocused(View view) {
        return view.isAccessibilityFocused();
    }
}
