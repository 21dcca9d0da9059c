/*
 * Singleton helper that sets which extra data keys an accessibility node advertises; both
 * arguments are null-checked, so a null throws before the node is touched.
 */
package android;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityExtras {
    public static final AccessibilityExtras INSTANCE = new AccessibilityExtras();

    public final void applyExtraData(AccessibilityNodeInfo info, List<String> data) {
        Intrinsics.checkNotNullParameter(info, "node");
        Intrinsics.checkNotNullParameter(data, "data");
        info.setAvailableExtraData(data);
    }
}
