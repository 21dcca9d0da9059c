/*
 * Implements the insets controller on a platform WindowInsetsController and keeps the older
 * decor-view system UI flags in step when a window is set. In hide and show, requests with bit 8
 * set are split off and handled by the soft-input helper held in behavior.target.
 */
package android;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerImpl extends InsetsControllerBase {
    public final DownloadRepository behavior;
    public final WindowInsetsController controller;
    public Window window;

    public InsetsControllerImpl(WindowInsetsController windowInsetsController, DownloadRepository downloadRepository) {
        this.controller = windowInsetsController;
        this.behavior = downloadRepository;
    }

    @Override
    public final void hide(int i) {
        if ((i & 8) != 0) {
            ((SoftInputHelper) this.behavior.target).hideKeyboard();
        }
        // Bit 8 is cleared before the rest is passed on, so hide(9) calls hideKeyboard and then
        // controller.hide(1).
        this.controller.hide(i & (-9));
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        AppearanceHelper.prepare(this.controller);
        // Bit 8 of the platform appearance value is APPEARANCE_LIGHT_STATUS_BARS.
        return (this.controller.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        // If window is null, only the platform controller is updated. Otherwise 8192
        // (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) is added, or cleared with -8193, and the other
        // flags are kept.
        Window window = this.window;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            WindowInsetsHelper2.setLightStatusBar(this.controller);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        WindowInsetsHelper2.clearLightStatusBar(this.controller);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        // The same pattern as the status bar, using 16 (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        // and clearing it with -17.
        Window window = this.window;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            WindowInsetsHelper2.setLightNavigationBar(this.controller);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        WindowInsetsHelper2.clearLightNavigationBar(this.controller);
    }

    @Override
    public final void show(int i) {
        // Mirrors hide: bit 8 makes the helper focus the view, and the remaining bits go to
        // controller.show.
        if ((i & 8) != 0) {
            ((SoftInputHelper) this.behavior.target).focusView();
        }
        this.controller.show(i & (-9));
    }
}
