package android;

import android.view.MenuItem;

/**
 * Told which item of a row's popup menu was chosen.
 */
public interface MenuItemCallback {
    void onMenuItemClick(MenuItem item);
}
