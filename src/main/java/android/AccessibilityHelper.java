/*
 * Singleton that checks a View is non-null, then passes an int mode to ViewAccessibility
 * (importance for accessibility or screen-reader visibility), with the int given first.
 */
package android;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityHelper {
    public static final AccessibilityHelper instance = new AccessibilityHelper();

    public final void setImportanceMode(View view, int i) {
        Intrinsics.checkNotNull(view, "view");
        ViewAccessibility.applyImportanceMode(i, view);
    }

    public final void setScreenReaderVisibility(View view, int i) {
        Intrinsics.checkNotNull(view, "view");
        ViewAccessibility.applyScreenReaderVisibility(i, view);
    }
}
