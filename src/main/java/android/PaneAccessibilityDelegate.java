/*
 * An accessibility delegate shared by DrawerLayout (mode 0) and SlidingPaneLayout (mode 1), chosen
 * by the constructor used. For its layout it tags events with the widget's public class name and
 * builds node info. When a scratch node is used, the wrapped delegate fills it and chosen
 * properties are copied onto the real node, which is then re-sourced to the view and given its
 * filtered children. It also decides which child views may send accessibility events upward. One
 * Rect is reused for screen bounds on each node-info call instead of being allocated.
 */
package android;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

public final class PaneAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * 0 for a DrawerLayout and 1 for a SlidingPaneLayout. It is set only by the constructors and
     * drives every switch below.
     */
    public final int mode;
    /**
     * Cast back to DrawerLayout or SlidingPaneLayout according to mode.
     */
    public final ViewGroup layout;
    public final Rect boundsRect = new Rect();

    public PaneAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.mode = 0;
        this.layout = drawerLayout;
    }

    public PaneAccessibilityDelegate(SlidingPaneLayout slidingPaneLayout) {
        super();
        this.mode = 1;
        this.layout = slidingPaneLayout;
    }

    @Override // android.AccessibilityDelegateBase
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                // Event type 32 is TYPE_WINDOW_STATE_CHANGED. Every other type goes to the wrapped
                // delegate unchanged.
                if (event.getEventType() != 32) {
                    return this.delegate.dispatchPopulateAccessibilityEvent(view, event);
                }
                event.getText();
                View openDrawer = ((DrawerLayout) this.layout).f();
                if (openDrawer != null) {
                    int gravity = ((DrawerLayout) this.layout).h(openDrawer);
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    Gravity.getAbsoluteGravity(gravity, ((DrawerLayout) this.layout).getLayoutDirection());
                }
                // Window-state events are consumed here whether or not a drawer is open, so the
                // wrapped delegate never sees them.
                return true;
            default:
                return super.dispatchPopulateAccessibilityEvent(view, event);
        }
    }

    @Override // android.AccessibilityDelegateBase
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        // Tags the event with the public widget class name, so accessibility services treat the
        // source as that widget.
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                return;
        }
    }

    @Override // android.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat2 mNode) {
        Rect rect = this.boundsRect;
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        switch (this.mode) {
            case 0: {
                AccessibilityNodeInfo accessibilityNodeInfo = mNode.nodeInfo;
                // When DrawerLayout.H is set, the wrapped delegate fills the real node directly.
                // Otherwise it fills a copy, and only the fields listed below are carried over.
                if (DrawerLayout.H) {
                    accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                } else {
                    // The wrapped delegate writes into this copy, so its source, parent and child
                    // links never reach the real node.
                    AccessibilityNodeInfo accessibilityNodeInfoObtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
                    accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoObtain);
                    // A virtual id of -1 marks the node as describing the view itself, not a
                    // virtual descendant, before setSource.
                    mNode.virtualId = -1;
                    accessibilityNodeInfo.setSource(view);
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    ViewParent parentForAccessibility = view.getParentForAccessibility();
                    // Only a View parent can be set. A parent that is not a View, such as the view
                    // root, leaves the parent and parentVirtualId unchanged.
                    if (parentForAccessibility instanceof View) {
                        View parentView = (View) parentForAccessibility;
                        mNode.parentVirtualId = -1;
                        accessibilityNodeInfo.setParent(parentView);
                    }
                    accessibilityNodeInfoObtain.getBoundsInScreen(rect);
                    accessibilityNodeInfo.setBoundsInScreen(rect);
                    accessibilityNodeInfo.setVisibleToUser(accessibilityNodeInfoObtain.isVisibleToUser());
                    accessibilityNodeInfo.setPackageName(accessibilityNodeInfoObtain.getPackageName());
                    mNode.setClassName(accessibilityNodeInfoObtain.getClassName());
                    mNode.setContentDescription(accessibilityNodeInfoObtain.getContentDescription());
                    accessibilityNodeInfo.setEnabled(accessibilityNodeInfoObtain.isEnabled());
                    accessibilityNodeInfo.setFocused(accessibilityNodeInfoObtain.isFocused());
                    mNode.setAccessibilityFocused(accessibilityNodeInfoObtain.isAccessibilityFocused());
                    accessibilityNodeInfo.setSelected(accessibilityNodeInfoObtain.isSelected());
                    mNode.addAction(accessibilityNodeInfoObtain.getActions());
                    ViewGroup group = (ViewGroup) view;
                    int childCount = group.getChildCount();
                    // Adds only children for which DrawerLayout.i holds; all other children are
                    // left out of this node.
                    for (int i = 0; i < childCount; i++) {
                        View childAt = group.getChildAt(i);
                        if (DrawerLayout.i(childAt)) {
                            accessibilityNodeInfo.addChild(childAt);
                        }
                    }
                }
                // Runs after both branches. The container is named as DrawerLayout and stripped of
                // input focus and of the focus and clear-focus actions, so services cannot focus
                // it directly.
                mNode.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.FOCUS.action);
                accessibilityNodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.CLEAR_FOCUS.action);
                return;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo2 = mNode.nodeInfo;
                // Unlike the drawer path, this one always goes through a scratch copy. It also
                // carries over clickable, focusable, long-clickable and movement granularities.
                AccessibilityNodeInfo accessibilityNodeInfoObtain2 = AccessibilityNodeInfo.obtain(accessibilityNodeInfo2);
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoObtain2);
                accessibilityNodeInfoObtain2.getBoundsInScreen(rect);
                accessibilityNodeInfo2.setBoundsInScreen(rect);
                accessibilityNodeInfo2.setVisibleToUser(accessibilityNodeInfoObtain2.isVisibleToUser());
                accessibilityNodeInfo2.setPackageName(accessibilityNodeInfoObtain2.getPackageName());
                mNode.setClassName(accessibilityNodeInfoObtain2.getClassName());
                mNode.setContentDescription(accessibilityNodeInfoObtain2.getContentDescription());
                accessibilityNodeInfo2.setEnabled(accessibilityNodeInfoObtain2.isEnabled());
                accessibilityNodeInfo2.setClickable(accessibilityNodeInfoObtain2.isClickable());
                accessibilityNodeInfo2.setFocusable(accessibilityNodeInfoObtain2.isFocusable());
                accessibilityNodeInfo2.setFocused(accessibilityNodeInfoObtain2.isFocused());
                mNode.setAccessibilityFocused(accessibilityNodeInfoObtain2.isAccessibilityFocused());
                accessibilityNodeInfo2.setSelected(accessibilityNodeInfoObtain2.isSelected());
                accessibilityNodeInfo2.setLongClickable(accessibilityNodeInfoObtain2.isLongClickable());
                mNode.addAction(accessibilityNodeInfoObtain2.getActions());
                accessibilityNodeInfo2.setMovementGranularities(accessibilityNodeInfoObtain2.getMovementGranularities());
                // Comes after the copied class name, so it overrides whatever the wrapped delegate
                // reported.
                mNode.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                mNode.virtualId = -1;
                accessibilityNodeInfo2.setSource(view);
                WeakHashMap viewMap = ViewCompat.viewMap;
                ViewParent parentForAccessibility = view.getParentForAccessibility();
                if (parentForAccessibility instanceof View) {
                    View parentView = (View) parentForAccessibility;
                    mNode.parentVirtualId = -1;
                    accessibilityNodeInfo2.setParent(parentView);
                }
                SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) this.layout;
                int childCount2 = slidingPaneLayout.getChildCount();
                for (int i2 = 0; i2 < childCount2; i2++) {
                    View childAt2 = slidingPaneLayout.getChildAt(i2);
                    // A child is exposed only when it is visible (0 is View.VISIBLE) and
                    // SlidingPaneLayout.a returns false for it. Each exposed child is forced to
                    // importantForAccessibility 1 (yes).
                    if (!slidingPaneLayout.a(childAt2) && childAt2.getVisibility() == 0) {
                        childAt2.setImportantForAccessibility(1);
                        accessibilityNodeInfo2.addChild(childAt2);
                    }
                }
                return;
            }
        }
    }

    @Override // android.AccessibilityDelegateBase
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                // For the drawer, when H is false, events from children failing DrawerLayout.i are
                // dropped by returning false. Otherwise the wrapped delegate decides.
                if (!DrawerLayout.H && !DrawerLayout.i(view)) {
                    return false;
                }
                return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, event);
            default:
                // For the sliding pane, events from children for which a returns true are dropped.
                // The same test keeps them out of the node's children, so the two filters agree.
                if (!((SlidingPaneLayout) this.layout).a(view)) {
                    return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, event);
                }
                return false;
        }
    }
}
