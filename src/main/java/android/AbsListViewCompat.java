/*
 * Static pass-throughs that read or set a list's selected-child-enabled flag by calling the
 * AbsListView itself.
 */
package android;

import android.widget.AbsListView;

public abstract class AbsListViewCompat {
    public static boolean isSelectedChildEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(AbsListView absListView, boolean z) {
        absListView.setSelectedChildViewEnabled(z);
    }
}
