/*
 * Pager tab title that adds scaling on top of the parent's colour transition, interpolating
 * linearly between minScale and full size. b and d each receive a fraction from 0 to 1 and apply
 * the same value to both axes, in opposite directions.
 */
package com.lornerex.videoplayer.extra;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Shared by both axes; 0.75 gives three-quarter size at the small end of the range.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.b(index, totalCount, leavePercent, leftToRight);
        float minScaleX = this.minScale;
        // Example with minScale 0.75: leavePercent 0 gives 0.75, 0.4 gives 0.25 * 0.4 + 0.75 =
        // 0.85, and 1 gives full size.
        setScaleX((1 - minScaleX) * leavePercent + minScaleX);
        float minScaleY = this.minScale;
        setScaleY((1 - minScaleY) * leavePercent + minScaleY);
    }

    @Override
    public final void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.d(index, totalCount, enterPercent, leftToRight);
        float minScaleX = this.minScale;
        // Runs the other way: enterPercent 0 gives 1.0 and 1 gives minScale; at 0.4, (0.75 - 1) *
        // 0.4 + 1 = 0.9.
        setScaleX((minScaleX - 1) * enterPercent + 1);
        float minScaleY = this.minScale;
        setScaleY((minScaleY - 1) * enterPercent + 1);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
