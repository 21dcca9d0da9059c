package android;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class AccessibilityExtras {
    public static final AccessibilityExtras INSTANCE = new AccessibilityExtras();

    /**
     * Both arguments must be non-null. The list replaces the node's available extra-data keys.
     */
    public final void applyExtraData(AccessibilityNodeInfo info, List<String> data) {
        Checks.checkParameter(info, "node");
        Checks.checkParameter(data, "data");
        info.setAvailableExtraData(data);
    }
}
