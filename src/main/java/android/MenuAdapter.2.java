/*
 * List adapter over a menu's items: either all visible items, or only the non-action items left
 * after action items are flagged. One index is skipped, the position of the menu's expanded item
 * among the non-action items. findExpandedItem computes that index, and getCount and getItem shift
 * around it. getView inflates or reuses a row, enables a group divider where the group id changes
 * from the row above, and binds the item. notifyDataSetChanged recomputes the skipped index before
 * refreshing.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter
{
    public final boolean overflowOnly;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public boolean forceShowIcon;
    public final ActionMenu menu;
    /**
     * Position of the expanded item in menu.nonActionItems, or -1 when there is none. getItem and
     * getCount skip it.
     */
    public int expandedIndex;
    
    public MenuAdapter(final ActionMenu menu, final LayoutInflater inflater, final boolean overflowOnly, final int itemLayoutRes) {
        this.expandedIndex = -1;
        this.overflowOnly = overflowOnly;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        // The index must be known before the first getCount or getItem call.
        this.findExpandedItem();
    }
    
    public void findExpandedItem() {
        final ActionMenu menu = this.menu;
        final MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            // flagActionItems runs first so that nonActionItems is current before it is searched.
            menu.flagActionItems();
            final ArrayList<MenuItemImpl> items = menu.nonActionItems;
            for (int size = items.size(), i = 0; i < size; ++i) {
                if (items.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        // Reached when there is no expanded item or it is not among the non-action items.
        this.expandedIndex = -1;
    }
    
    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items;
        if (this.overflowOnly) {
            final ActionMenu menu = this.menu;
            menu.flagActionItems();
            items = menu.nonActionItems;
        }
        else {
            items = this.menu.getVisibleItems();
        }
        // Positions at or after the skipped index move forward by one. Example: with expandedIndex
        // 2, position 1 returns list item 1 and position 2 returns list item 3.
        if (this.expandedIndex >= 0 && position >= this.expandedIndex) {
            ++position;
        }
        return items.get(position);
    }
    
    @Override
    public int getCount() {
        ArrayList<MenuItemImpl> items;
        if (this.overflowOnly) {
            final ActionMenu menu = this.menu;
            menu.flagActionItems();
            items = menu.nonActionItems;
        }
        else {
            items = this.menu.getVisibleItems();
        }
        if (this.expandedIndex < 0) {
            return items.size();
        }
        // One row fewer than the list, since the expanded item is skipped.
        return items.size() - 1;
    }
    
    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }
    
    @Override
    public View getView(final int position, final View layoutUsingItemViewId, final ViewGroup viewGroup) {
        View inflate = layoutUsingItemViewId;
        if (layoutUsingItemViewId == null) {
            inflate = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        final int groupId = this.getItem(position).groupId;
        // The first row is compared with itself, so it never gets a divider.
        final int previousPosition = position - 1;
        int previousGroupId = groupId;
        if (previousPosition >= 0) {
            previousGroupId = this.getItem(previousPosition).groupId;
        }
        final ListMenuItemView listMenuItemView = (ListMenuItemView)inflate;
        final ActionMenu menu = this.menu;
        // A divider is shown only when the menu allows group dividers and this row starts a new
        // group id.
        listMenuItemView.setGroupDividerEnabled(menu.isGroupDividerEnabled() && groupId != previousGroupId);
        // The inflated layout must be a ListMenuItemView that also implements ItemView; otherwise
        // these casts fail.
        final ItemView itemView = (ItemView)inflate;
        // Forced icons are only switched on here, never off.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(this.getItem(position));
        return inflate;
    }
    
    @Override
    public void notifyDataSetChanged() {
        this.findExpandedItem();
        super.notifyDataSetChanged();
    }
}
