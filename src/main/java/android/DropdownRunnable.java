/*
 * Runnable that acts on a DropdownPopup, chosen by mode. Mode 0 hides the list selection and
 * requests a new layout. Any other mode shows the popup again, but only when the list meets the
 * conditions below.
 */
package android;

import android.view.View;

public final class DropdownRunnable implements Runnable {
    public final int mode;
    public final DropdownPopup owner;

    public DropdownRunnable(DropdownPopup dropdownPopup, int i) {
        this.mode = i;
        this.owner = dropdownPopup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DropDownList dropDownList = this.owner.listView;
                // Does nothing when the list view has not been created.
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                DropdownPopup dropdownPopup = this.owner;
                View view = dropdownPopup.listView;
                // Shows again only when the list is attached, holds more items than child views,
                // and has at most maxListItems children. For example, 20 items with 8 children and
                // a maximum of 10 shows again. With 12 children it does not.
                if (view != null && view.isAttachedToWindow() && dropdownPopup.listView.getCount() > dropdownPopup.listView.getChildCount() && dropdownPopup.listView.getChildCount() <= dropdownPopup.maxListItems) {
                    dropdownPopup.popup.setInputMethodMode(2);
                    dropdownPopup.show();
                    return;
                }
                return;
        }
    }
}
