/*
 * Applies window insets to a DrawerLayout. It stores the insets, turns on status bar background
 * drawing when the top inset is positive, and consumes the system window insets, so the returned
 * insets no longer carry them.
 */
package android;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean drawStatusBarBackground = systemWindowInsetTop > 0;
        drawerLayout.mLastInsets = windowInsets;
        drawerLayout.mDrawStatusBarBackground = drawStatusBarBackground;
        // The layout skips drawing only when it has neither a status bar background nor a
        // background of its own.
        drawerLayout.setWillNotDraw(!drawStatusBarBackground && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
