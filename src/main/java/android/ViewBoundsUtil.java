/*
 * Sets all four edges of a view in one call, in the order left, top, right, bottom.
 */
package android;

import android.view.View;

public abstract class ViewBoundsUtil {
    public static void setViewBounds(View view, int left, int top, int right, int bottom) {
        int i3 = bottom;
        int i2 = right;
        int i = top;
        view.setLeftTopRightBottom(left, i, i2, i3);
    }
}
