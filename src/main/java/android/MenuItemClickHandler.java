package android;

import android.view.MenuItem;

/**
 * Told of a tap on an item of the private locker's selection menu.
 */
public interface MenuItemClickHandler {
    void onMenuItemClick(MenuItem item);
}
