/*
 * Window listener that rejects a null window, then passes the window's current attributes to
 * WindowAttributesCompat.apply.
 */
package android;

import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class WindowFlagsApplier extends WindowListener {
    @Override
    public void applyWindowAttributes(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        WindowAttributesCompat.apply(window.getAttributes());
    }
}
