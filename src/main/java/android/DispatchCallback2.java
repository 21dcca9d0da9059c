/*
 * Relays ViewPager2 page events according to mode. Mode 0 fans each event out to a list of
 * callbacks created by the no-argument constructor. Mode 2 shows a menu item only while the first
 * page is selected. Mode 3 passes the selected position to a Kotlin function. Modes 2 and 3 react
 * only to page selection, and any other mode ignores every event.
 */
package android;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** The mode selects what the target is; mode 0 dispatches to a list of callbacks. */
public final class DispatchCallback2 extends ViewPager2.OnPageChangeCallback {

    /**
     * Any value other than 0, 2 or 3 turns every event into a no-op.
     */
    public final int mode;
    /**
     * Holds an ArrayList of callbacks in mode 0, a MenuItem in mode 2 and a Function1 in mode 3.
     * The cast happens on each event, so a target of the wrong type fails only when an event
     * arrives.
     */
    public final Object target;

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (mode) {
            case 0:
                try {
                    // The list's iterator throws ConcurrentModificationException if a callback
                    // adds or removes entries while this loop runs.
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                }
                catch (ConcurrentModificationException e) {
                    // Rethrown as an IllegalStateException that keeps the original as its cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Only mode 0 reacts to scrolling, and every callback in the list receives the same
        // position, offset and pixel offset.
        switch (mode) {
            case 0:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // (Modes 1 and 4, a Material pager observer and the dots indicator's scroll handler,
            // are left out.)
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        switch (mode) {
            case 0:
                try {
                    Iterator it = ((ArrayList) target).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                }
                catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Mode 2 makes the item visible when index 0 is selected and hides it for any other
            // index; for example, selecting 1 hides it.
            case 2:
                ((MenuItem) target).setVisible(i==0);
                return;
            // Mode 3 boxes the position to an Integer before invoking the Kotlin function.
            case 3:
                ((kotlin.jvm.functions.Function1) target).invoke(Integer.valueOf(i));
                return;
            default:
                return;
        }
    }

    public DispatchCallback2() {
        this.mode = 0;
        // Starts empty with room for three callbacks; the list grows past that as needed.
        this.target = new ArrayList(3);
    }

    /**
     * The caller must pass a target of the type that the chosen mode casts to.
     */
    public DispatchCallback2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
