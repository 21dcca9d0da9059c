/*
 * Adapts platform inset dispatch to an OnApplyInsetsListener. Each WindowInsets is wrapped with
 * f71.h, and the callback's result is unwrapped with g(). Below API 30 the listener applies
 * accessibility extra data and remembers the last insets. It requests another inset pass only when
 * the insets changed. From API 30 it just records the insets and forwards them.
 */
package android;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public f71 lastInsets;
    public final OnApplyInsetsListener callback;
    public final View view;

    public WindowInsetsListener(View view, OnApplyInsetsListener onApplyInsetsListener) {
        this.view = view;
        this.callback = onApplyInsetsListener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        f71 windowInsetsCompat = f71.h(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        OnApplyInsetsListener onApplyInsetsListener = this.callback;
        if (i < 30) {
            AccessibilityExtras.applyExtraData(windowInsets, this.view);
            f71 windowInsetsCompat2 = this.lastInsets;
            // Identical insets are forwarded without storing or requesting again, so they cannot
            // trigger an endless request loop; the null initial value sends the first call down
            // the change path.
            if (windowInsetsCompat.equals(windowInsetsCompat2)) {
                return onApplyInsetsListener.onApplyInsets(view, windowInsetsCompat).g();
            }
            this.lastInsets = windowInsetsCompat;
            f71 r = onApplyInsetsListener.onApplyInsets(view, windowInsetsCompat);
            // Always true here, since this branch already runs only below API 30.
            if (i < 30) {
                WeakHashMap weakHashMap = Q21.a;
                WindowInsetsHelper.requestApplyInsets(view);
            }
            return r.g();
        }
        this.lastInsets = windowInsetsCompat;
        return onApplyInsetsListener.onApplyInsets(view, windowInsetsCompat).g();
    }
}
