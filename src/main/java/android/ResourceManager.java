/*
 * Lazily created singleton that owns a DrawableManager and applies tints to drawables.
 * ensureInstance builds the instance and installs its tint source under the manager's lock, and
 * getInstance calls it on first use. tintDrawable is static and needs no instance.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class ResourceManager {
    public static ResourceManager instance;
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public DrawableManager drawableManager;

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            ensureInstance();
        }

        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableManager.getPorterDuffColorFilter(color, mode);
    }

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ResourceManager();
            instance.drawableManager = DrawableManager.create();
            DrawableManager manager = instance.drawableManager;
            RecoveryBinding tintInfoSource = new RecoveryBinding(3, false);
            synchronized (manager) {
                manager.tintInfoSource = tintInfoSource;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, ConnectionSpecBuilder tint, int[] stateSet) {
        PorterDuff.Mode defaultTintMode = DrawableManager.DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        // A drawable whose mutate returns another object is left untouched; only the log records
        // it.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
        } else {
            // Setting an empty state first makes the second setState differ from the current one,
            // so a stateful layer drawable reapplies its state.
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(state);
            }

            ColorStateList tintList = null;
            // With neither flag set, the tint is removed entirely.
            if (!tint.updating && !tint.cleartextPermitted) {
                drawable.clearColorFilter();
            } else {
                if (tint.updating) {
                    tintList = (ColorStateList) tint.value;
                }

                PorterDuff.Mode mode = DrawableManager.DEFAULT_TINT_MODE;
                if (tint.cleartextPermitted) {
                    mode = (PorterDuff.Mode) tint.tlsVersions;
                }

                PorterDuffColorFilter filter = null;
                // A filter is built only when both a tint list and a mode exist; otherwise null is
                // set, which clears any filter.
                if (tintList != null && mode != null) {
                    // The color is the one for stateSet, falling back to 0 when no state matches.
                    filter = DrawableManager.getPorterDuffColorFilter(tintList.getColorForState(stateSet, 0), mode);
                }

                drawable.setColorFilter(filter);
            }
        }
    }

    /**
     * Relies on drawableManager, which only ensureInstance sets, so getInstance must be called
     * first.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return drawableManager.getDrawable(context, resId);
    }
}
