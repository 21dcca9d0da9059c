/*
 * Shares the adapter's selectedIds, items and actionMode with QueueAdapter, so every path here
 * keeps those three in step. Creating the mode inflates cab_queue and tints its icons. Preparing
 * it recolours the status bar. A click either hands the selection to TrackActionsKt (remove or add
 * to playlist) or toggles select all. Destroying the mode clears the selection and restores the
 * status bar colour.
 */
package android;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The play queue's action mode (QueueAdapter starts it on a long press): remove the selected
 * tracks from the queue, add them to a playlist, or select all.
 */
public final class QueueActionModeCallback implements ActionMode.Callback {
    public final QueueAdapter adapter;

    public QueueActionModeCallback(QueueAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();
        QueueAdapter adapter = this.adapter;
        if (itemId == com.ixvivia.R.id.cab_remove_from_queue) {
            // Collects each selected track's index in adapter.items, matched by id, with only the
            // first match counted. For example, with item ids [5, 9, 5] and a selected track of id
            // 5, only index 0 is added. A selected track with no match gets index -1 and is
            // skipped.
            ArrayList positions = new ArrayList<>();
            List selected = adapter.getSelectedItems();
            for (Track entry : (List<Track>) selected) {
                Iterator iterator = adapter.items.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (((Track) iterator.next()).id != entry.id) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    if (index != -1) {
                        positions.add(Integer.valueOf(index));
                    }
                    break;
                }
            }
            // Finishing the mode runs onDestroyActionMode, which clears the selection and repaints
            // the list after the tracks are handed off.
            TrackTask action = new TrackTask(adapter, selected, positions, 14);
            TrackActionsKt.queueTracks(adapter.activity, selected, action);
            mode.finish();
            return true;
        }
        if (itemId == com.ixvivia.R.id.cab_add_to_playlist) {
            List selected = adapter.getSelectedItems();
            LambdaAction action = new LambdaAction(adapter, 7);
            TrackActionsKt.postOnUi(adapter.activity, selected, action);
            mode.finish();
            return true;
        }
        if (itemId == com.ixvivia.R.id.cab_select_all) {
            try {
                // Starts the mode if it isn't running, so the title and invalidate calls below
                // have a mode to act on. If starting throws, the click is still reported as
                // handled.
                if (adapter.actionMode == null) {
                    adapter.actionMode = adapter.activity.startSupportActionMode(adapter.actionCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            AbstractCollection selectedIds = adapter.selectedIds;
            try {
                // Toggles the selection. With 3 of 10 tracks selected, the set is refilled with
                // all 10 hashCodes and the title reads "10 / 10". With all 10 already selected,
                // the set is emptied, the title reads "0 / 10" and the mode is finished.
                if (selectedIds.size() != adapter.items.size()) {
                    selectedIds.clear();
                    Iterator iterator = adapter.items.iterator();
                    while (iterator.hasNext()) {
                        selectedIds.add(((Track) iterator.next()).hashCode());
                    }
                    adapter.notifyDataSetChanged();
                    ActionMode actionMode = adapter.actionMode;
                    if (actionMode != null) {
                        actionMode.setTitle(selectedIds.size() + " / " + adapter.items.size());
                    }
                    ActionMode currentMode = adapter.actionMode;
                    if (currentMode != null) {
                        // Invalidating runs onPrepareActionMode again, which reapplies the status
                        // bar colour.
                        currentMode.invalidate();
                    }
                    return true;
                }
                selectedIds.clear();
                adapter.notifyDataSetChanged();
                ActionMode actionMode = adapter.actionMode;
                if (actionMode != null) {
                    actionMode.setTitle("0 / " + adapter.items.size());
                }
                ActionMode currentMode = adapter.actionMode;
                if (currentMode != null) {
                    currentMode.invalidate();
                }
                ActionMode finishingMode = adapter.actionMode;
                if (finishingMode != null) {
                    finishingMode.finish();
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        // Other menu items are not consumed here.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(com.ixvivia.R.menu.cab_queue, menu);
        // Each icon is tinted with the theme's colorOnSurface, resolved from the adapter's
        // activity on every pass of the loop.
        if (menu != null) {
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    icon.setTint(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, (this.adapter).activity));
                }
            }
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        QueueAdapter adapter = this.adapter;
        adapter.selectedIds.clear();
        adapter.notifyDataSetChanged();
        // Clearing the reference lets the next select all, or the adapter, start a fresh mode.
        adapter.actionMode = null;
        HostActivity activity = adapter.activity;
        TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(android.R.attr.colorBackground, activity));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        HostActivity activity = (this.adapter).activity;
        TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSecondaryContainer, activity));
        // Returns false because the menu itself is not changed; only the status bar colour is
        // switched while the mode shows.
        return false;
    }
}
