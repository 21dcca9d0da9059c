package android;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One pre-draw listener serving four kinds of target. Every branch returns true, so the pending
 * frame is always drawn.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                // onChildViewsChanged is the library's own; its public route tells each child's
                // dependents that the child may have moved.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
                    coordinatorLayout.dispatchDependentViewsChanged(coordinatorLayout.getChildAt(i));
                }
                return true;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Removed before animating, so the fade-in runs on one pre-draw pass only.
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                int childCount = recyclerView.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = recyclerView.getChildAt(i2);
                    childAt.setAlpha(0.0f);
                    // Each child starts 50 ms after the previous one. For example, index 3 waits
                    // 150 ms, then fades in over 500 ms.
                    childAt.animate().alpha(1.0f).setDuration(500L).setStartDelay(i2 * 50).start();
                }
                return true;
            // Kinds 2 (a rotation watcher) and 3 (Glide's view-target size determiner) copied
            // library internals that nothing here builds; they draw the frame and do nothing else.
            default:
                return true;
        }
    }
}
