/*
 * When touch exploration turns on or off, refreshes the owner's cached enabledServices from its
 * AccessibilityManager; the new state value itself is ignored.
 */
package android;

import android.view.accessibility.AccessibilityManager;
import kotlin.jvm.internal.Intrinsics;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityOwner owner;

    public TouchExplorationListener(AccessibilityOwner androidAccessibilityServicesOwner) {
        this.owner = androidAccessibilityServicesOwner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        AccessibilityOwner androidAccessibilityServicesOwner = this.owner;
        Intrinsics.checkNotNullParameter(androidAccessibilityServicesOwner, "");
        // -1 is AccessibilityServiceInfo.FEEDBACK_ALL_MASK, so enabled services of every feedback
        // type are listed.
        androidAccessibilityServicesOwner.enabledServices = androidAccessibilityServicesOwner.manager.getEnabledAccessibilityServiceList(-1);
    }
}
