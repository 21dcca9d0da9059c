/*
 * Wraps a menu popup around an ActionMenuPresenter in one of two modes: mode 1 shows a whole
 * MenuBuilder as the overflow menu, and mode 0 shows one MenuNode submenu. Both constructors hand
 * the presenter's z callback to the popup. When the popup closes, onDismiss uses the mode to
 * choose which presenter fields to clear, then runs the base dismissal.
 */
package android;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuPresenter;

public final class OverflowMenuHelper extends MenuPopupBase {
    // 1 for the overflow menu, 0 for a submenu opened from an action button
    public final int mode;
    public final ActionMenuPresenter presenter;


    public OverflowMenuHelper(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View view) {
        super(com.ixvivia.R.attr.actionOverflowMenuStyle, 0, menu, context, view, true);
        this.mode = 1;
        this.presenter = presenter;
        // Gravity.END
        this.gravity = 8388613;
        // The presenter's z callback is stored as presenterCallback. It is also passed to the
        // popup when the base class has already created one; if popup is null, only the field
        // holds it.
        PopupPresenterCallback callback = (PopupPresenterCallback) (this.presenterCallback = presenter.z);
        PopupMenuController popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        // Mode 0 clears the presenter's w and resets A to 0. Any other mode, which the
        // constructors only ever set to 1, calls close(true) on presenter.d when it is non-null
        // and clears presenter.v. Both paths then end in the base onDismiss.
        switch (this.mode) {
            case 0: {
                ActionMenuPresenter presenter = this.presenter;
                presenter.w = null;
                presenter.A = 0;
                super.onDismiss();
                return;
            }
            default: {
                ActionMenuPresenter presenter = this.presenter;
                MenuBuilder menu = presenter.d;
                if (menu != null) {
                    menu.close(true);
                }
                presenter.v = null;
                super.onDismiss();
                return;
            }
        }
    }

    public OverflowMenuHelper(ActionMenuPresenter presenter, Context context, MenuNode subMenu, View view) {
        super(com.ixvivia.R.attr.actionOverflowMenuStyle, 0, subMenu, context, view, false);
        this.mode = 0;
        this.presenter = presenter;
        // A submenu whose item is not an action button is anchored on the presenter's l view,
        // falling back to j when l is null. Submenus opened from action buttons keep the view
        // passed in.
        if (!subMenu.item.isActionButton()) {
            View overflowButton = presenter.l;
            this.anchorView = overflowButton == null ? (View) presenter.j : overflowButton;
        }
        PopupPresenterCallback callback = (PopupPresenterCallback) (this.presenterCallback = presenter.z);
        PopupMenuController popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
