/*
 * Supplies the edge-specific geometry for a SideSheetBehavior drag. Every method switches on side,
 * with case 0 and every other value taking separate formulas. Positions are built from the
 * behavior's fields n, o, p and q, and the hide test also uses m. The expanded and hidden offsets
 * feed the slide offset, the release test and the drag bounds, so changing getExpandedOffset or
 * getHiddenOffset shifts all of them together.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetEdgeDelegate {

    // 0 for a sheet on the left edge, otherwise a sheet on the right edge.
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(final SideSheetBehavior behavior, final int side) {
        super();
        this.side = side;
        this.behavior = behavior;
    }

    /**
     * For side 0 a positive velocity returns true, for any other side a negative one; zero
     * velocity returns false on both.
     */
    @Override
    public final boolean isExpandingOutward(final float velocity) {
        switch (this.side) {
            case 0: {
                return velocity > 0.0f;
            }
            default: {
                return velocity < 0.0f;
            }
        }
    }

    /**
     * Tests the view's far edge against an integer midpoint. For side 0 with n 300 and p, q 0,
     * expanded is 0 and hidden -300, so the threshold is 150 and a right edge of 100 returns true.
     */
    @Override
    public final boolean isReleasedNearInnerEdge(final View view) {
        switch (this.side) {
            case 0: {
                return view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
            }
            default: {
                final int left = view.getLeft();
                final int width = this.behavior.o;
                // For other sides the midpoint lies between expanded and behavior.o; with o 1000
                // and expanded 700 it is 850, so a left edge of 900 returns true.
                return left > (this.getExpandedOffset() + width) / 2;
            }
        }
    }

    /**
     * Both branches are identical: true only when horizontal speed beats vertical and exceeds 500,
     * so (600, 100) and (-501, 0) pass while (600, 700) fails.
     */
    @Override
    public final boolean isSignificantSwipe(final float velocityX, final float velocityY) {
        switch (this.side) {
            case 0: {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    final float abs = Math.abs(velocityX);
                    if (abs > 500) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    final float abs = Math.abs(velocityX);
                    if (abs > 500) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Projects the edge by velocity times behavior.m and compares the absolute result with 0.5;
     * with m 0.1, velocity 1000 and left -200 the value is 100, so the result is true.
     */
    @Override
    public final boolean shouldHide(final View view, final float velocity) {
        switch (this.side) {
            case 0: {
                final float left = view.getLeft();
                return Math.abs(velocity * this.behavior.m + left) > 0.5f;
            }
            default: {
                final float right = view.getRight();
                return Math.abs(velocity * this.behavior.m + right) > 0.5f;
            }
        }
    }

    /**
     * Writes the margin on the sheet's own side: left for side 0, right otherwise.
     */
    @Override
    public final void setAdjacentMargin(final ViewGroup.MarginLayoutParams params, final int margin) {
        switch (this.side) {
            case 0: {
                params.leftMargin = margin;
                return;
            }
            default: {
                params.rightMargin = margin;
            }
        }
    }

    /**
     * For side 0 the margin is written only while sheetEdge is at most behavior.o.
     */
    @Override
    public final void updateSiblingMargin(final ViewGroup.MarginLayoutParams params, final int sheetEdge, final int margin) {
        switch (this.side) {
            case 0: {
                if (sheetEdge <= this.behavior.o) {
                    params.leftMargin = margin;
                }
                return;
            }
            default: {
                final int width = this.behavior.o;
                if (sheetEdge <= width) {
                    // Here the right margin is derived rather than copied: behavior.o 1000 and
                    // sheetEdge 800 give 200.
                    params.rightMargin = width - sheetEdge;
                }
            }
        }
    }

    /**
     * Reads the margin on the same side that setAdjacentMargin writes.
     */
    @Override
    public final int getSheetMargin(final ViewGroup.MarginLayoutParams params) {
        switch (this.side) {
            case 0: {
                return params.leftMargin;
            }
            default: {
                return params.rightMargin;
            }
        }
    }

    /**
     * Maps position linearly so the hidden offset gives 0 and the expanded offset gives 1. Float
     * division means equal endpoints yield NaN or infinity rather than an exception.
     */
    @Override
    public final float calculateSlideOffset(final int position) {
        switch (this.side) {
            case 0: {
                final float hidden = this.getHiddenOffset();
                // Side 0 example: hidden -300, expanded 0 and position -150 give 150 / 300 = 0.5.
                return (position - hidden) / (this.getExpandedOffset() - hidden);
            }
            default: {
                final float width = this.behavior.o;
                // Other sides: o 1000, expanded 700 and position 850 give 150 / 300 = 0.5.
                return (width - position) / (width - this.getExpandedOffset());
            }
        }
    }

    /**
     * Same side choice as getSheetMargin.
     */
    @Override
    public final int getSiblingMargin(final ViewGroup.MarginLayoutParams params) {
        switch (this.side) {
            case 0: {
                return params.leftMargin;
            }
            default: {
                return params.rightMargin;
            }
        }
    }

    /**
     * Clamped at zero. Side 0 uses p + q; other sides use o - n - q, so o 1000, n 300 and q 0 give
     * 700.
     */
    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0: {
                final SideSheetBehavior b = this.behavior;
                return Math.max(0, b.p + b.q);
            }
            default: {
                final SideSheetBehavior b2 = this.behavior;
                return Math.max(0, b2.o - b2.n - b2.q);
            }
        }
    }

    /**
     * Side 0 returns -n - q, placing the sheet past the left edge; other sides return behavior.o.
     */
    @Override
    public final int getHiddenOffset() {
        switch (this.side) {
            case 0: {
                final SideSheetBehavior b = this.behavior;
                return -b.n - b.q;
            }
            default: {
                return this.behavior.o;
            }
        }
    }

    /**
     * Together with getMinViewPosition this bounds the drag: side 0 spans -n to q, other sides
     * span the expanded offset to o.
     */
    @Override
    public final int getMaxViewPosition() {
        switch (this.side) {
            case 0: {
                return this.behavior.q;
            }
            default: {
                return this.behavior.o;
            }
        }
    }

    /**
     * For other sides the lower bound is the clamped expanded offset, e.g. 700 in the example
     * above.
     */
    @Override
    public final int getMinViewPosition() {
        switch (this.side) {
            case 0: {
                return -this.behavior.n;
            }
            default: {
                return this.getExpandedOffset();
            }
        }
    }

    /**
     * The sheet's outer edge is shifted by q: right + q for side 0, left - q otherwise.
     */
    @Override
    public final int getOuterEdge(final View view) {
        switch (this.side) {
            case 0: {
                return view.getRight() + this.behavior.q;
            }
            default: {
                return view.getLeft() - this.behavior.q;
            }
        }
    }

    /**
     * Picks the coordinator's left edge for side 0 and its right edge otherwise.
     */
    @Override
    public final int getParentInnerEdge(final CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0: {
                return coordinatorLayout.getLeft();
            }
            default: {
                return coordinatorLayout.getRight();
            }
        }
    }

    /**
     * Side 0 returns 1 and every other side returns 0.
     */
    @Override
    public final int getSheetEdge() {
        switch (this.side) {
            case 0: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }
}
