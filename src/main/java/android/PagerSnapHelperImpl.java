/*
 * Snap helper for a ViewPager2 that suppresses snapping while the pager's scroll tracker reports a
 * drag.
 */
package android;

import android.view.View;

import androidx.recyclerview.widget.f;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelperImpl extends SnapHelperBase {
    public final ViewPager2 viewPager;

    public PagerSnapHelperImpl(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    @Override
    public final View findSnapView(f layoutManager) {
        // Returning null while dragging gives no snap target, so the drag is not pulled back;
        // otherwise the base class chooses the view.
        if (!((PagerScrollTracker) this.viewPager.p.b).dragging) {
            return super.findSnapView(layoutManager);
        }
        return null;
    }
}
