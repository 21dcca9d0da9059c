/*
 * A CoordinatorLayout behavior that keeps an offset on its child across layouts. After the parent
 * lays out the child, the helper records the child's new top and left and reapplies the stored
 * offset. It then applies any offset that was queued before the helper existed and clears the
 * queue.
 */
package android;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingTopBottomOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChildDefault(parent, child, layoutDirection);
        // The helper is created on the first layout and stays bound to that first child.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper offsetHelper2 = this.offsetHelper;
        View view2 = offsetHelper2.view;
        offsetHelper2.layoutTop = view2.getTop();
        offsetHelper2.layoutLeft = view2.getLeft();
        this.offsetHelper.applyOffsets();
        int i = this.pendingTopBottomOffset;
        // A pending value of 0 means nothing is queued, so a queued offset is applied once and
        // then reset to 0.
        if (i != 0) {
            this.offsetHelper.setTopAndBottomOffset(i);
            this.pendingTopBottomOffset = 0;
        }
        return true;
    }

    /**
     * Returns 0 before the first layout, because the helper does not exist yet.
     */
    public final int getOffset() {
        ViewOffsetHelper offsetHelper = this.offsetHelper;
        if (offsetHelper != null) {
            return offsetHelper.offset;
        }
        return 0;
    }

    public void layoutChildDefault(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.v(layoutDirection, child);
    }

    public ViewOffsetBehavior(int i) {
    }
}
