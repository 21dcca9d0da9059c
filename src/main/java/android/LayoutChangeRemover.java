/*
 * One-shot layout listener for a page container. On the first layout change after the container
 * has a parent, it unregisters itself and passes the item to the owning adapter's placeItem.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutChangeRemover implements View.OnLayoutChangeListener {

    public final FrameLayout container;

    public final PageHolder item;
    public final BasePagerAdapter owner;

    public LayoutChangeRemover(BasePagerAdapter basePagerAdapter, FrameLayout frameLayout, PageHolder pageHolder) {
        this.owner = basePagerAdapter;
        this.container = frameLayout;
        this.item = pageHolder;
    }

    // Once the container is attached, stop listening and hand the item to the owner.
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Layout passes before attachment are ignored, so the listener stays registered until a
        // parent exists.
        if (this.container.getParent() != null) {
            this.container.removeOnLayoutChangeListener(this);
            this.owner.placeItem(this.item);
        }
    }
}
