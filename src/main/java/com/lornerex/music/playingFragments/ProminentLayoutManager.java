/*
 * Scaling runs after every completed layout and after every horizontal scroll, so item sizes track
 * positions as the list moves. Scrolling itself is left to LinearLayoutManager; only the scaling
 * pass is added.
 */
package com.lornerex.music.playingFragments;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

/**
 * Horizontal layout manager that shrinks items the farther they sit from the middle. The activity
 * is only the context the layout manager is made with.
 */
public final class ProminentLayoutManager extends LinearLayoutManager {
    /**
     * Distance, as a multiple of half the width, at which shrinking reaches its limit: 1.5 ×
     * half-width is three quarters of the width.
     */
    public final float spread;
    /**
     * The most a child shrinks, so the smallest scale is 1 − 0.5 = 0.5.
     */
    public final float shrinkFactor;

    public ProminentLayoutManager(Activity activity) {
        // Orientation 0 is horizontal, not reversed.
        super(activity, 0, false);
        this.spread = 1.5f;
        this.shrinkFactor = 0.5f;
    }

    @Override
    public final void onLayoutCompleted(State state) {
        super.onLayoutCompleted(state);
        // Scales the freshly laid-out children so the first frame already shows them at the right
        // size.
        scaleChildren();
    }

    @Override
    public final int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        return scroll(dx, state, recycler);
    }

    // Shrinks each child the farther its centre lies from the middle and shifts it towards the middle
    public final void scaleChildren() {
        float centerX = ((float) getWidth()) / 2.0f;
        float spreadAmount = centerX * this.spread;
        int childCount = getChildCount();
        int index = 0;

        while (index < childCount) {
            int next = index + 1;
            View child = getChildAt(index);
            Intrinsics.checkNotNull(child);

            int left = child.getLeft();
            float childCenterX = (child.getRight() + left) / 2.0f;
            // Example: width 1000 gives centre 500 and spread 750; a child centred at 875 gets 375
            // / 750 = 0.5 and scale 0.75, while one at 1400 gets 1.2, clamped to 1, so scale 0.5.
            float offsetFromCenter = (Math.abs(childCenterX - centerX) / spreadAmount);

            float scaleFactor = offsetFromCenter > 1.0f ? 1.0f : offsetFromCenter;

            float newScale = 1.0f - (this.shrinkFactor * scaleFactor);

            child.setScaleX(newScale);
            child.setScaleY(newScale);

            int direction = childCenterX > centerX ? -1 : 1;
            // Children right of the middle move left and those left of it move right. A 200 px
            // child at scale 0.75 moves 0.25 × 200 / 2 = 25 px.
            child.setTranslationX((1 - newScale) * (child.getWidth() * direction) / 2.0f);

            index = next;
        }
    }

    private int scroll(int xDelta, State state, Recycler recycler) {
        // Scales only after the superclass has moved the children, and returns the distance the
        // superclass actually scrolled.
        int consumed = super.scrollHorizontallyBy(xDelta, recycler, state);
        if (getOrientation() == 0) {
            scaleChildren();
        }
        return consumed;
    }
}
