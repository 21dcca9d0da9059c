/*
 * Wraps platform WindowInsets in an InsetsHolder chosen for the API level and exposes it through
 * methods that work the same on each level. The constructor and inset pick their implementation or
 * builder from Build.VERSION.SDK_INT, and equals and hashCode defer to the held impl.
 * toWindowInsetsCompat also passes the root view's insets into the new impl when the view is
 * attached.
 */
package android;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final InsetsHolder impl;

    static {
        // CONSUMED is chosen once, at class load: API 30 and up takes the ConsumedWindowInsetsImpl
        // constant, and lower levels take the InsetsHolder one.
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = ConsumedWindowInsetsImpl.CONSUMED_INSETS;
        } else {
            CONSUMED = InsetsHolder.CONSUMED;
        }
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        InsetsHolder holder;
        // Levels are checked from newest down, so API 29 gets InsetsImpl29 and API 27 or lower
        // falls through to InsetsImpl20.
        if (Build.VERSION.SDK_INT >= 30) {
            holder = new ConsumedWindowInsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            holder = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            holder = new InsetsImpl28(this, windowInsets);
        } else {
            holder = new InsetsImpl20(this, windowInsets);
        }
        this.impl = holder;
    }

    public static InsetsRect subtractInsets(InsetsRect insets, int i, int i2, int i3, int i4) {
        // Each side is reduced and clamped at zero, so left 10 minus 15 gives 0, not -5. If no
        // side changed, the same insets object is returned instead of a new one.
        int newLeft = Math.max(0, insets.left - i);
        int newTop = Math.max(0, insets.top - i2);
        int newRight = Math.max(0, insets.right - i3);
        int newBottom = Math.max(0, insets.bottom - i4);
        return (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) ? insets : InsetsRect.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(windowInsets));
        // Root insets are applied only for a view attached to a window; a null or detached view
        // gets the wrapper without them.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewCompatStore.viewMap;
            WindowInsetsCompat rootWindowInsets = ViewInsetsHelper.getRootWindowInsets(view);
            InsetsHolder insetsHolder = windowInsetsCompat.impl;
            insetsHolder.setRootInsets(rootWindowInsets);
            insetsHolder.onApply(view.getRootView());
        }
        return windowInsetsCompat;
    }

    /**
     * Each side getter reads the matching field of the rect returned by the impl's
     * getWaterfallInsets.
     */
    public final int getBottom() {
        return this.impl.getWaterfallInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getWaterfallInsets().left;
    }

    public final int getRight() {
        return this.impl.getWaterfallInsets().right;
    }

    public final int getTop() {
        return this.impl.getWaterfallInsets().top;
    }

    public final int hashCode() {
        InsetsHolder insetsHolder = this.impl;
        // A null impl hashes to 0, which matches equals, because Objects.equals treats two null
        // impls as equal.
        if (insetsHolder == null) {
            return 0;
        }
        return insetsHolder.hashCode();
    }

    public final WindowInsets toWindowInsets() {
        InsetsHolder insetsHolder = this.impl;
        // Platform insets come back only when the impl is a PlatformInsetsImpl; otherwise the
        // result is null.
        if (insetsHolder instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) insetsHolder).platformInsets;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    /**
     * Passes the four values to a builder chosen for the running API level and returns what it
     * builds. API 28 has no builder of its own and uses InsetsBuilder20.
     */
    public final WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        InsetsBuilder builder;
        if (Build.VERSION.SDK_INT >= 30) {
            builder = new InsetsBuilder30(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new InsetsBuilder29(this);
        } else {
            builder = new InsetsBuilder20(this);
        }
        builder.setInsets(InsetsRect.of(i, i2, i3, i4));
        return builder.build();
    }

    /**
     * The no-arg form holds a plain InsetsHolder, with no platform insets passed in.
     */
    public WindowInsetsCompat() {
        this.impl = new InsetsHolder(this);
    }
}
