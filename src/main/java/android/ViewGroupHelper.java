/*
 * Static pass-throughs to ViewGroup's transition-group flag and its nested scroll axes, so callers
 * reach these platform methods through one class.
 */
package android;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }
}
