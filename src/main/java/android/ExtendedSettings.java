/*
 * Menu node that propagates item changes: after handling them itself, it passes the same notice to
 * its parent menu.
 */
package android;

import android.content.Context;

public final class ExtendedSettings extends MenuNode {

    public ExtendedSettings(Context context, MenuBuilder menu, MenuItemEntry item) {
        super(context, menu, item);
    }

    @Override
    public final void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        this.parentMenu.onItemsChanged(structureChanged);
    }
}
