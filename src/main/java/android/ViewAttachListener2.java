/*
 * An attach-state listener that runs one of several behaviours chosen by kind, with target cast to
 * the type that behaviour expects; a mismatched target throws ClassCastException when the callback
 * fires. Kinds 0, 2 and 4 register accessibility listeners on attach and remove them on detach.
 * Kinds 1, 3, 5 and the default remove this listener from a view inside their callback, so they
 * act only once. Kinds 0, 6 and the default check the view with Intrinsics.checkNotNull, which
 * throws on null.
 */
package android;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AbstractComposeView;

import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public ViewAttachListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        int kind = this.kind;
        switch (kind) {
            // Adds both stored listeners to the observer's accessibility manager, and detach
            // removes these same instances.
            case 0:
                Intrinsics.checkNotNull(view, "view");
                ((AccessibilityStateObserver) obj).accessibilityManager.addAccessibilityStateChangeListener(((AccessibilityStateObserver) obj).accessibilityStateListener);
                ((AccessibilityStateObserver) obj).accessibilityManager.addTouchExplorationStateChangeListener(((AccessibilityStateObserver) obj).touchExplorationListener);
                return;
            case 1:
                return;
            case 2:
                AccessibleControl control = (AccessibleControl) obj;
                // Registers only when both the callback and the manager exist and the control is
                // already attached.
                if (control.touchExplorationCallback != null && control.accessibilityManager != null) {
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    if (control.isAttachedToWindow()) {
                        AccessibilityManager accessibilityManager = control.accessibilityManager;
                        TouchExplorationCallback listener = control.touchExplorationCallback;
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationWrapper(listener));
                        return;
                    }
                }
                return;
            case 3:
                View targetView = (View) obj;
                // The listener removes itself from the target before requesting insets, so insets
                // are requested once, on the first attach after registration.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap2 = ViewRegistry.views;
                WindowInsetsHelper.requestApplyInsets(targetView);
                return;
            case 4:
                SearchBar searchBar = (SearchBar) obj;
                // Wraps searchBar.n0 in a TouchExplorationWrapper and adds it to searchBar.m0;
                // detach removes a freshly built wrapper in the same way.
                AccessibilityManager accessibilityManager2 = searchBar.m0;
                TouchExplorationCallback callback = searchBar.n0;
                accessibilityManager2.addTouchExplorationStateChangeListener(new TouchExplorationWrapper(callback));
                return;
            case 5:
                return;
            case 6:
                Intrinsics.checkNotNull(view, "");
                return;
            default:
                Intrinsics.checkNotNull(view, "");
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The pending pendingCheck callback is removed from host before both listeners are
                // unregistered, so that queued check does not run after detach.
                Intrinsics.checkNotNull(view, "view");
                ((AccessibilityStateObserver) obj).host.removeCallbacks(((AccessibilityStateObserver) obj).pendingCheck);
                ((AccessibilityStateObserver) obj).accessibilityManager.removeAccessibilityStateChangeListener(((AccessibilityStateObserver) obj).accessibilityStateListener);
                ((AccessibilityStateObserver) obj).accessibilityManager.removeTouchExplorationStateChangeListener(((AccessibilityStateObserver) obj).touchExplorationListener);
                return;
            case 1:
                CascadingMenu cascadingMenu = (CascadingMenu) obj;
                ViewTreeObserver viewTreeObserver = cascadingMenu.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // used, so the view's current observer is fetched before the layout listener
                    // is removed.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingMenu.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingMenu.treeObserver.removeGlobalOnLayoutListener(cascadingMenu.globalLayoutListener);
                }
                // Unregisters this listener as well, so the cleanup runs only once.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                AccessibleControl control = (AccessibleControl) obj;
                if (control.touchExplorationCallback != null && control.accessibilityManager != null) {
                    AccessibilityManager accessibilityManager = control.accessibilityManager;
                    TouchExplorationCallback listener = control.touchExplorationCallback;
                    // Removal builds a new TouchExplorationWrapper, so whether it matches the one
                    // added on attach depends on how that class defines equality.
                    accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationWrapper(listener));
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                SearchBar searchBar = (SearchBar) obj;
                AccessibilityManager accessibilityManager2 = searchBar.m0;
                TouchExplorationCallback callback = searchBar.n0;
                accessibilityManager2.removeTouchExplorationStateChangeListener(new TouchExplorationWrapper(callback));
                return;
            case 5:
                StandardMenu standardMenu = (StandardMenu) obj;
                ViewTreeObserver viewTreeObserver2 = standardMenu.treeObserver;
                if (viewTreeObserver2 != null) {
                    // Refreshes a dead observer in the same way as kind 1.
                    if (!viewTreeObserver2.isAlive()) {
                        standardMenu.treeObserver = view.getViewTreeObserver();
                    }
                    standardMenu.treeObserver.removeGlobalOnLayoutListener(standardMenu.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 6:
                Intrinsics.checkNotNull(view, "");
                AbstractComposeView abstractComposeView = (AbstractComposeView) obj;
                Intrinsics.checkNotNull(abstractComposeView, "<this>");
                // Walks the compose view's parent chain through SequenceBuilders.generate using
                // ParentGetter.
                Iterator it = SequenceBuilders.generate(abstractComposeView.getParent(), ParentGetter.INSTANCE).iterator();
                // Looks for an ancestor marked as a pooling container
                boolean pooling;
                while (true) {
                    boolean hasNext = it.hasNext();
                    pooling = false;
                    if (!hasNext) {
                        break;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    // Parents that are not Views and tags that are not Boolean are skipped. A tag
                    // of false does not end the walk, so a higher ancestor tagged true still
                    // counts.
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    View parentView = (View) viewParent;
                    Intrinsics.checkNotNull(parentView, "<this>");
                    Object tag = parentView.getTag(com.ixvivia.R.id.is_pooling_container_tag);
                    Boolean flag;
                    if (tag instanceof Boolean) {
                        flag = (Boolean) tag;
                    } else {
                        flag = null;
                    }
                    if (flag != null) {
                        pooling = flag;
                    }
                    if (pooling) {
                        pooling = true;
                        break;
                    }
                }
                // With no pooling ancestor, the composition in d is disposed, d is cleared and a
                // layout is requested; inside a pooling container the composition is left in
                // place.
                if (!pooling) {
                    CompositionHandle composition = abstractComposeView.d;
                    if (composition != null) {
                        composition.dispose();
                    }
                    abstractComposeView.d = null;
                    abstractComposeView.requestLayout();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNull(view, "");
                // Removes this listener before calling the handler with null, so the handler runs
                // on the first detach only.
                view.removeOnAttachStateChangeListener(this);
                ((DetachHandler) obj).handle(null);
                return;
        }
    }
}
