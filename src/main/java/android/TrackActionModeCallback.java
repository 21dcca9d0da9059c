/*
 * Runs the contextual bar for a TrackAdapter's track selection: onCreateActionMode inflates and
 * tints the menu, onPrepareActionMode recolors the status bar, onActionItemClicked acts on the
 * chosen entry, and onDestroyActionMode undoes the selection and the color. All the state it
 * touches lives on the adapter: the stateOrSelection set of Track hash codes, the items list, and
 * the speakerIconOrActionMode slot that holds the running mode. The four track actions end the
 * mode once they have handed off their work; select-all keeps it open unless it empties the
 * selection.
 */
package android;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * The artist screen's track list (TrackAdapter) in selection: its contextual bar deletes, shows
 * the properties of, adds to a playlist or the queue, or selects all of the selected tracks.
 */
public final class TrackActionModeCallback implements ActionMode.Callback {
    /**
     * The adapter this mode serves; each callback casts it to TrackAdapter, so any other object
     * throws ClassCastException.
     */
    public final Object target;

    public TrackActionModeCallback(Object target) {
        this.target = target;
    }

    /**
     * Dispatches on the menu id; each of the five entries returns true, and any other id returns
     * false to report the click as unhandled.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        final TrackAdapter aAdapter = (TrackAdapter) target;
        if (itemId == com.ixvivia.R.id.cab_delete) {
            // The selected tracks are read before mode.finish(), because finishing runs
            // onDestroyActionMode, which empties the selection.
            ArrayList selected = TrackAdapter.getSelectedTracks(aAdapter);
            aAdapter.confirmDelete(selected);
            mode.finish();
            return true;
        }
        if (itemId == com.ixvivia.R.id.cab_properties) {
            ArrayList selected = TrackAdapter.getSelectedTracks(aAdapter);
            final HostActivity context = (HostActivity) aAdapter.hostOrInflater;
            // The dialog takes the ArrayList of tracks built above, not the selection set that is
            // cleared next.
            TrackActionsKt.showPropertiesDialog(context, selected);
            ((LinkedHashSet) aAdapter.stateOrSelection).clear();
            mode.finish();
            return true;
        }
        if (itemId == com.ixvivia.R.id.cab_add_to_playlist) {
            ArrayList selected = TrackAdapter.getSelectedTracks(aAdapter);
            // Only the kind differs from the queue branch's task: 1 here, 0 there.
            final ToastResultTask task = new ToastResultTask(aAdapter, 1);
            TrackActionsKt.postOnUi((HostActivity) aAdapter.hostOrInflater, selected, task);
            mode.finish();
            return true;
        }
        if (itemId == com.ixvivia.R.id.cab_add_to_queue) {
            ArrayList selected = TrackAdapter.getSelectedTracks(aAdapter);
            final ToastResultTask task = new ToastResultTask(aAdapter, 0);
            TrackActionsKt.enqueueTracks((HostActivity) aAdapter.hostOrInflater, selected, task);
            mode.finish();
            return true;
        }
        if (itemId == com.ixvivia.R.id.cab_select_all) {
            ArrayList items = aAdapter.items;
            try {
                if (((ActionMode) aAdapter.speakerIconOrActionMode) == null) {
                    // Starts the action mode when none is active, so the subtitle and invalidate
                    // below have a mode to act on.
                    aAdapter.speakerIconOrActionMode = (((HostActivity) aAdapter.hostOrInflater).startSupportActionMode((TrackActionModeCallback) aAdapter.groupIconOrModeCallback));
                }
                // With 3 of 10 tracks selected, the sizes differ, so all 10 hash codes go in and
                // the subtitle reads "10 / 10"; a second tap finds 10 equal to 10, clears the set,
                // shows "0 / 10" and finishes the mode.
                LinkedHashSet selectedItems = ((LinkedHashSet) aAdapter.stateOrSelection);
                // Acts as a toggle. When not every item is selected, all are selected by Track
                // hash code. Otherwise the selection is cleared and the action mode finishes.
                if (selectedItems.size() != items.size()) {
                    selectedItems.clear();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        selectedItems.add(((Track) iterator.next()).hashCode());
                    }
                    // Every row is redrawn so each one rebinds its selected look from the refilled
                    // set.
                    aAdapter.notifyDataSetChanged();
                    ActionMode currentActionMode = (ActionMode) aAdapter.speakerIconOrActionMode;
                    if (currentActionMode != null) {
                        currentActionMode.setSubtitle(selectedItems.size() +
                                " / " +
                                items.size());
                    }
                    currentActionMode = (ActionMode) aAdapter.speakerIconOrActionMode;
                    if (currentActionMode != null) {
                        // invalidate() makes the mode run onPrepareActionMode again, which
                        // reapplies the status bar color.
                        currentActionMode.invalidate();
                    }
                } else {
                    selectedItems.clear();
                    aAdapter.notifyDataSetChanged();
                    ActionMode currentActionMode = (ActionMode) aAdapter.speakerIconOrActionMode;
                    if (currentActionMode != null) {
                        currentActionMode.setSubtitle("0 / " + (items.size()));
                    }
                    currentActionMode = (ActionMode) aAdapter.speakerIconOrActionMode;
                    if (currentActionMode != null) {
                        currentActionMode.invalidate();
                    }
                    currentActionMode = (ActionMode) aAdapter.speakerIconOrActionMode;
                    if (currentActionMode != null) {
                        // Finishing runs onDestroyActionMode, which clears the set again and nulls
                        // speakerIconOrActionMode.
                        currentActionMode.finish();
                    }
                }
            } catch (Exception e) {
                // A failure anywhere in the toggle is only printed, and the method still returns
                // true as handled.
                e.printStackTrace();
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The menu is filled first so the loop below has items to tint.
        mode.getMenuInflater().inflate(com.ixvivia.R.menu.cab_tracks_header, menu);
        if (menu != null) {
            for (int i = 0, count = menu.size(); i < count; i++) {
                final Drawable iconDrawable = menu.getItem(i).getIcon();
                if (iconDrawable != null) {
                    // Tints each icon with the theme's colorOnSurface so icons match the action
                    // bar.
                    iconDrawable.setTint(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, (HostActivity) ((TrackAdapter) target).hostOrInflater));
                }
            }
        }
        // Returning true lets the mode be created; false would abort it.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Ending the mode clears the selection, drops the stored mode and restores the background
        // status bar color.
        final TrackAdapter aAdapter = (TrackAdapter) target;
        ((LinkedHashSet) aAdapter.stateOrSelection).clear();
        // Rows are redrawn so none keeps the selected background after the mode ends.
        aAdapter.notifyDataSetChanged();
        // With this null, the select-all branch above starts a new mode instead of reusing the
        // finished one.
        aAdapter.speakerIconOrActionMode = null;
        final HostActivity activity = (HostActivity) aAdapter.hostOrInflater;
        TrackActionsKt.setStatusBarColorCompat(activity,
                TrackActionsKt.resolveThemeColor(android.R.attr.colorBackground, activity));
    }

    /**
     * Runs as the mode is shown and again on every invalidate(), so the status bar keeps
     * colorSecondaryContainer for as long as the mode lasts.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        final HostActivity activity = (HostActivity) ((TrackAdapter) target).hostOrInflater;
        TrackActionsKt.setStatusBarColorCompat(activity,
                TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSecondaryContainer, activity));
        // false reports that the menu was not changed here.
        return false;
    }
}
