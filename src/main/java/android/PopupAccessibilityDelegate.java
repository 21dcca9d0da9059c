/*
 * Accessibility delegate that lets the default setup fill in the host view's node info first, then
 * marks the node as able to open a popup.
 */
package android;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PopupAccessibilityDelegate extends View.AccessibilityDelegate {
    public PopupAccessibilityDelegate() {
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCanOpenPopup(true);
    }
}
