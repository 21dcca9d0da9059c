/*
 * Static helpers that forward to AccessibilityNodeInfo and its CollectionItemInfo, returning the
 * platform result either directly or wrapped in project types. Child and parent lookups take a
 * prefetching strategy, wrap a non-null result in AccessibilityNodeInfoCompat2 with a second
 * argument of 0, and pass null through. The collection-item factory builds the platform info with
 * its builder and wraps it in CollectionItem.
 */
package android;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoCompat {
    /**
     * All eight arguments go straight to the builder, and the CollectionItemInfo that build()
     * produces is what the returned CollectionItem holds.
     */
    public static CollectionItem createCollectionItem(boolean isHeading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean isSelected, String rowTitle, String columnTitle) {
        return new CollectionItem(
                new AccessibilityNodeInfo.CollectionItemInfo.Builder()
                        .setHeading(isHeading)
                        .setColumnIndex(columnIndex)
                        .setRowIndex(rowIndex)
                        .setColumnSpan(columnSpan)
                        .setRowSpan(rowSpan)
                        .setSelected(isSelected)
                        .setRowTitle(rowTitle)
                        .setColumnTitle(columnTitle)
                        .build()
        );
    }

    /**
     * When the platform returns no child, the result is null rather than an empty wrapper, so
     * callers must check it; getParentCompat below follows the same rule.
     */
    public static AccessibilityNodeInfoCompat2 getChildCompat(AccessibilityNodeInfo owner, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo child = owner.getChild(index, prefetchingStrategy);
        return child != null ? new AccessibilityNodeInfoCompat2(child, 0) : null;
    }

    /**
     * The argument must be a CollectionItemInfo; any other object makes the cast throw
     * ClassCastException, and getRowTitle2 has the same requirement.
     */
    public static String getColumnTitle2(Object target) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) target).getColumnTitle();
    }

    public static String getRowTitle2(Object target) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) target).getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo builder) {
        return builder.getExtraRenderingInfo();
    }

    public static AccessibilityNodeInfoCompat2 getParentCompat(AccessibilityNodeInfo builder, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = builder.getParent(prefetchingStrategy);
        return parent != null ? new AccessibilityNodeInfoCompat2(parent, 0) : null;
    }

    public static String getUniqueId(AccessibilityNodeInfo builder) {
        return builder.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo builder) {
        return builder.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo builder, boolean selectable) {
        builder.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo builder, String uniqueId) {
        builder.setUniqueId(uniqueId);
    }
}
