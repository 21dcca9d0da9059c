/*
 * Callbacks from an OptionsMenu, one for a mode change and one for a selected item, whose boolean
 * result goes back to the caller.
 */
package android;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuModeChanged(OptionsMenu menu);

    boolean onMenuItemSelected(OptionsMenu menu, MenuItem menuItem);
}
