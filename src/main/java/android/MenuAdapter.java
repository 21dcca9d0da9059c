/*
 * List adapter over a menu's visible items that hides whichever item is currently expanded.
 * updateExpandedIndex records that item's position, or -1 when nothing is expanded or the item is
 * not visible. getCount subtracts one when a position is recorded, and getItem shifts positions at
 * or past it up by one to skip it. notifyDataSetChanged refreshes the position before the list
 * redraws.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final MenuPresenter presenter;
    /**
     * -1 means no item is hidden.
     */
    public int checkedItemPosition = -1;

    public MenuAdapter(MenuPresenter presenter) {
        this.presenter = presenter;
        updateExpandedIndex();
    }

    public final void updateExpandedIndex() {
        MenuBuilder menu = this.presenter.menu;
        MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            // Refreshes the visible items before searching, so the index matches the list that
            // getCount and getItem will read.
            menu.ensureItemsUpToDate();
            ArrayList<MenuItemImpl> items = menu.visibleItems;
            int size = items.size();
            int i2 = 0;
            while (i2 < size) {
                if (items.get(i2) == expandedItem) {
                    this.checkedItemPosition = i2;
                    return;
                }
                i2++;
            }
        }
        this.checkedItemPosition = -1;
    }

    @Override
    public final int getCount() {
        MenuPresenter presenter = this.presenter;
        MenuBuilder menu = presenter.menu;
        menu.ensureItemsUpToDate();
        ArrayList<MenuItemImpl> items = menu.visibleItems;
        int size = items.size();
        int totalItemCount = size;
        MenuPresenter menuPresenter = presenter;
        menuPresenter.getClass();
        if (this.checkedItemPosition < 0) {
        } else {
            totalItemCount--;
        }
        return totalItemCount;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        MenuPresenter presenter = this.presenter;
        MenuBuilder menu = presenter.menu;
        menu.ensureItemsUpToDate();
        ArrayList<MenuItemImpl> items = menu.visibleItems;
        int clampedPosition = position;
        MenuPresenter menuPresenter = presenter;
        menuPresenter.getClass();
        // Example: with visible items A, B, C and B expanded, checkedItemPosition is 1 and the
        // count is 2; position 0 maps to A, and position 1 becomes 2 and maps to C.
        if (this.checkedItemPosition >= 0 && clampedPosition >= this.checkedItemPosition) {
            clampedPosition++;
        }
        return items.get(clampedPosition);
    }

    @Override
    public final long getItemId(int position) {
        // Uses the adapter position as the ID, so an item's ID changes whenever the items before
        // it change.
        int i = position;
        return (long) i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View inflated = convertView;
        ViewGroup viewGroup = parent;
        // Reuses a recycled row when one is given; otherwise inflates the list menu item layout
        // without attaching it, and the cast needs that layout's root to be a MenuItemView.
        if (inflated == null) {
            inflated = this.presenter.inflater.inflate(com.ixvivia.R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        MenuItemView itemView = (MenuItemView) inflated;
        MenuItemImpl item = getItem(position);
        itemView.setItemData(item);
        return inflated;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Updates the expanded index first, so views rebuilt after the notification use the new
        // count and position mapping.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
