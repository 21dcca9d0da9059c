/*
 * Runs the contextual action bar for four list adapters. kind_action_mode_callback picks the
 * adapter type that the stored adapter is cast to in every callback. The framework calls
 * onCreateActionMode to inflate the menu and tint its icons, and onPrepareActionMode to set the
 * status bar colour and which items show. It calls onActionItemClicked to act on the current
 * selection and onDestroyActionMode to clear it. The adapter and this callback share selectedIds,
 * actionMode and, for tracks, actionMenu. Select-all here fills selectedIds with item hash codes.
 * Finishing the mode clears selectedIds and nulls actionMode, so a selection must be read before
 * finish() is called.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ActionModeCallback implements ActionMode.Callback {
    // Selects the adapter this callback serves: 0 artists, 1 albums, 2 playlists, otherwise tracks.
    public final int kind_action_mode_callback;
    /**
     * Held as the base adapter type and cast to ArtistsAdapter, TrackListAdapter, PlaylistsAdapter
     * or TracksAdapter according to the kind. If the kind and the adapter do not match, every
     * callback throws ClassCastException.
     */
    public final androidx.recyclerview.widget.RecyclerView.Adapter this_action_mode_callback;

    public ActionModeCallback(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int i) {
        this.kind_action_mode_callback = i;
        this_action_mode_callback = adapter;
    }

    /**
     * Returns true when the clicked id belongs to the active kind's menu, and false otherwise so
     * the framework can offer the click elsewhere. A null item yields a null id, which matches no
     * branch and so returns false.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Integer valueOf;
        boolean z = true;
        // The artist and album cases follow the same shape: delete, add to playlist, add to queue,
        // then select-all. Only the item lists and helper types differ.
        switch (this.kind_action_mode_callback) {
            case 0:
                if (item != null) {
                    valueOf = Integer.valueOf(item.getItemId());
                } else {
                    valueOf = null;
                }
                ArtistsAdapter artistsAdapter = (ArtistsAdapter) this.this_action_mode_callback;
                // The selected list is built before finish(), because finishing triggers
                // onDestroyActionMode, which clears selectedIds.
                if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_delete) {
                    artistsAdapter.showDeleteDialog(artistsAdapter.getSelectedArtists());
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_add_to_playlist) {
                    List<Artist> selectedArtists = artistsAdapter.getSelectedArtists();
                    // The selection is captured into the task now, so the later clearing of
                    // selectedIds on finish does not empty what the task adds.
                    DefaultFlags.dispatch(new AddArtistsToPlaylistTask(artistsAdapter, selectedArtists));
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_add_to_queue) {
                    // Each selected artist is expanded into its tracks, and the flattened list is
                    // handed to enqueueTracks together with a completion task bound to this
                    // adapter.
                    ArrayList collectedTracks = artistsAdapter.collectTracks(artistsAdapter.getSelectedArtists());
                    AddTracksTask addTracksTask = new AddTracksTask(artistsAdapter, 1);
                    TrackActionsKt.enqueueTracks(artistsAdapter.activity, collectedTracks, addTracksTask);
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_select_all) {
                    try {
                        // Select-all can be reached while the adapter records no running mode. In
                        // that case a mode is started first, so that the title and invalidate
                        // calls below have a target.
                        if (artistsAdapter.actionMode == null) {
                            artistsAdapter.actionMode = artistsAdapter.activity.startActionMode(artistsAdapter.actionModeCallback);
                        }
                        AbstractCollection<Integer> set = artistsAdapter.selectedIds;
                        int currentItems = set.size();
                        int size = artistsAdapter.artists.size();
                        // Select-all works as a toggle based on counts. With 5 artists and 3
                        // selected, the set is refilled with all 5 hash codes and the title reads
                        // "5 / 5". Pressed again with 5 of 5, the set is cleared, the title reads
                        // "0 / 5" and the mode ends.
                        if (currentItems != size) {
                            set.clear();
                            Iterator<Artist> it = artistsAdapter.artists.iterator();
                            while (it.hasNext()) {
                                // Artists are identified in the selection by hashCode, so
                                // selectedIds ends up as a set of ints rather than of positions.
                                set.add(it.next().hashCode());
                            }
                            // Every row is redrawn so each one can show its new selected state.
                            // invalidate() below makes the framework call onPrepareActionMode
                            // again.
                            artistsAdapter.notifyDataSetChanged();
                            ActionMode actionMode = artistsAdapter.actionMode;
                            if (actionMode != null) {
                                actionMode.setTitle(set.size() + " / " + artistsAdapter.artists.size());
                            }
                            ActionMode actionMode2 = artistsAdapter.actionMode;
                            if (actionMode2 != null) {
                                actionMode2.invalidate();
                            }
                        } else {
                            // Deselecting everything also finishes the mode, since there is
                            // nothing left to act on.
                            set.clear();
                            artistsAdapter.notifyDataSetChanged();
                            ActionMode actionMode3 = artistsAdapter.actionMode;
                            if (actionMode3 != null) {
                                actionMode3.setTitle("0 / " + artistsAdapter.artists.size());
                            }
                            ActionMode actionMode4 = artistsAdapter.actionMode;
                            if (actionMode4 != null) {
                                actionMode4.invalidate();
                            }
                            ActionMode actionMode5 = artistsAdapter.actionMode;
                            if (actionMode5 != null) {
                                actionMode5.finish();
                            }
                        }
                    } catch (Exception e) {
                        // Failures during select-all are only printed. The method still returns
                        // true, and the selection may be left partly filled.
                        e.printStackTrace();
                    }
                } else {
                    // An id outside the artist menu is reported as unhandled.
                    z = false;
                }
                return z;
            case 1:
                if (item != null) {
                    valueOf = Integer.valueOf(item.getItemId());
                } else {
                    valueOf = null;
                }
                // The album case repeats the artist flow. getSelectedAlbums is a static helper
                // that takes the adapter, and the items list holds SortPreferences entries.
                TrackListAdapter albumsAdapter = (TrackListAdapter) this.this_action_mode_callback;
                if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_delete) {
                    albumsAdapter.showDeleteDialog(TrackListAdapter.getSelectedAlbums(albumsAdapter));
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_add_to_playlist) {
                    List<SortPreferences> selectedAlbums = TrackListAdapter.getSelectedAlbums(albumsAdapter);
                    DefaultFlags.dispatch(new AddAlbumsToPlaylistTask(albumsAdapter, selectedAlbums));
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_add_to_queue) {
                    ArrayList collectedTracks = albumsAdapter.collectTracks(TrackListAdapter.getSelectedAlbums(albumsAdapter));
                    AddAlbumTracksTask addAlbumTracksTask = new AddAlbumTracksTask(albumsAdapter, 1);
                    TrackActionsKt.enqueueTracks(albumsAdapter.activity, collectedTracks, addAlbumTracksTask);
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_select_all) {
                    try {
                        if (albumsAdapter.actionMode == null) {
                            albumsAdapter.actionMode = albumsAdapter.activity.startActionMode(albumsAdapter.actionModeCallback);
                        }
                        AbstractCollection<Integer> set = albumsAdapter.selectedIds;
                        int currentItems = set.size();
                        int size = albumsAdapter.items.size();
                        // The same count toggle as for artists. A full selection is cleared and
                        // the mode finishes. Any other count refills the set from items.
                        if (currentItems != size) {
                            set.clear();
                            for (SortPreferences album : albumsAdapter.items) {
                                set.add(album.hashCode());
                            }
                            albumsAdapter.notifyDataSetChanged();
                            ActionMode actionMode6 = albumsAdapter.actionMode;
                            if (actionMode6 != null) {
                                actionMode6.setTitle(set.size() + " / " + albumsAdapter.items.size());
                            }
                            ActionMode actionMode7 = albumsAdapter.actionMode;
                            if (actionMode7 != null) {
                                actionMode7.invalidate();
                            }
                        } else {
                            set.clear();
                            albumsAdapter.notifyDataSetChanged();
                            ActionMode actionMode8 = albumsAdapter.actionMode;
                            if (actionMode8 != null) {
                                actionMode8.setTitle("0 / " + albumsAdapter.items.size());
                            }
                            ActionMode actionMode9 = albumsAdapter.actionMode;
                            if (actionMode9 != null) {
                                actionMode9.invalidate();
                            }
                            ActionMode actionMode10 = albumsAdapter.actionMode;
                            if (actionMode10 != null) {
                                actionMode10.finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                if (item != null) {
                    valueOf = Integer.valueOf(item.getItemId());
                } else {
                    valueOf = null;
                }
                PlaylistsAdapter playlistsAdapter = (PlaylistsAdapter) this.this_action_mode_callback;
                if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_rename) {
                    // Renaming is only offered while exactly one playlist is selected (see
                    // onPrepareActionMode). The selected id set itself is passed on, not a copy.
                    playlistsAdapter.showSelectedPlaylist(playlistsAdapter.selectedIds);
                    if (mode != null) {
                        mode.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_delete) {
                    // Unlike the other branches, delete leaves the mode running while the removal
                    // dialog is shown.
                    playlistsAdapter.showRemoveDialog(playlistsAdapter.selectedIds);
                } else {
                    if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_select_all) {
                        try {
                            // The set is cleared first, so each index below is toggled starting
                            // from an empty selection.
                            playlistsAdapter.selectedIds.clear();
                            if (playlistsAdapter.actionMode == null) {
                                playlistsAdapter.actionMode = playlistsAdapter.activity.startActionMode(playlistsAdapter.actionCallback);
                            }
                            int size = playlistsAdapter.items.size();
                            for (int i = 0; i < size; i++) {
                                playlistsAdapter.toggleSelection(i);
                            }
                            playlistsAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The mode is finished after select-all, which runs onDestroyActionMode.
                        if (mode != null) {
                            mode.finish();
                        }
                    } else {
                        z = false;
                    }
                }
                return z;
            default:
                if (item != null) {
                    valueOf = Integer.valueOf(item.getItemId());
                } else {
                    valueOf = null;
                }
                TracksAdapter tracksAdapter = (TracksAdapter) this.this_action_mode_callback;
                // In the track case, select-all rebuilds selectedIds from the whole list, then
                // swaps which of the select-all and unselect-all items is visible in the stored
                // actionMenu.
                if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_select_all) {
                    try {
                        tracksAdapter.selectedIds.clear();
                        if (tracksAdapter.actionMode == null) {
                            tracksAdapter.actionMode = tracksAdapter.activity.startActionMode(tracksAdapter.actionModeCallback);
                        }
                        Iterator<Track> it2 = tracksAdapter.tracks.iterator();
                        while (it2.hasNext()) {
                            Track next = it2.next();
                            // Ad rows are never selected.
                            if (!Objects.equals(next.folderName, "ad")) {
                                tracksAdapter.selectedIds.add(next.hashCode());
                            }
                        }
                        tracksAdapter.notifyDataSetChanged();
                        // actionMenu is only set by onCreateActionMode. Until then it is null, and
                        // the menu items are left as they are.
                        Menu menu = tracksAdapter.actionMenu;
                        if (menu != null) {
                            MenuItem findItem = menu.findItem(com.ixvivia.R.id.cab_unselect_all);
                            if (findItem != null) {
                                findItem.setVisible(true);
                            }
                            Menu menu2 = tracksAdapter.actionMenu;
                            if (menu2 != null) {
                                MenuItem findItem2 = menu2.findItem(com.ixvivia.R.id.cab_select_all);
                                if (findItem2 != null) {
                                    findItem2.setVisible(false);
                                }
                            }
                        }
                        ActionMode actionMode11 = tracksAdapter.actionMode;
                        if (actionMode11 != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(tracksAdapter.selectedIds.size());
                            sb.append(" / ");
                            // When an ad is shown, one row of the list is the ad.
                            sb.append(tracksAdapter.nativeAd == null ? tracksAdapter.tracks.size() : tracksAdapter.tracks.size() - 1);
                            actionMode11.setTitle(sb.toString());
                        }
                        ActionMode actionMode12 = tracksAdapter.actionMode;
                        if (actionMode12 != null) {
                            actionMode12.invalidate();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_unselect_all) {
                    // Clears the track selection, updates the title and menu, then finishes the
                    // mode.
                    tracksAdapter.selectedIds.clear();
                    tracksAdapter.notifyDataSetChanged();
                    String str = "0 / " + tracksAdapter.tracks.size();
                    Menu menu3 = tracksAdapter.actionMenu;
                    if (menu3 != null) {
                        MenuItem findItem3 = menu3.findItem(com.ixvivia.R.id.cab_unselect_all);
                        if (findItem3 != null) {
                            findItem3.setVisible(true);
                        }
                        Menu menu4 = tracksAdapter.actionMenu;
                        if (menu4 != null) {
                            MenuItem findItem4 = menu4.findItem(com.ixvivia.R.id.cab_select_all);
                            if (findItem4 != null) {
                                findItem4.setVisible(false);
                            }
                        }
                    }
                    ActionMode actionMode13 = tracksAdapter.actionMode;
                    if (actionMode13 != null) {
                        actionMode13.setTitle(str);
                    }
                    ActionMode actionMode14 = tracksAdapter.actionMode;
                    if (actionMode14 != null) {
                        actionMode14.invalidate();
                    }
                    ActionMode actionMode15 = tracksAdapter.actionMode;
                    if (actionMode15 != null) {
                        actionMode15.finish();
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_add_to_queue) {
                    ArrayList selectedTracks = TracksAdapter.getSelectedTracks(tracksAdapter);
                    // Each track action first checks the selection. An empty one shows a toast,
                    // and the mode stays open so the user can pick items.
                    if (selectedTracks.isEmpty()) {
                        Context context = tracksAdapter.activity;
                        String string = context.getString(com.ixvivia.R.string.select_item_first);
                        MediaHelper.showToast(context, string);
                    } else {
                        TrackActionCallback trackActionCallback = new TrackActionCallback(tracksAdapter, 0);
                        TrackActionsKt.enqueueTracks(tracksAdapter.activity, selectedTracks, trackActionCallback);
                        if (mode != null) {
                            mode.finish();
                        }
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_remove_from_playlist) {
                    ArrayList selectedTracks = TracksAdapter.getSelectedTracks(tracksAdapter);
                    if (selectedTracks.isEmpty()) {
                        Context context = tracksAdapter.activity;
                        String string = context.getString(com.ixvivia.R.string.select_item_first);
                        MediaHelper.showToast(context, string);
                    } else {
                        // The selected tracks are given to a background task together with the
                        // adapter, and the mode ends right away.
                        DefaultFlags.dispatch(new TrackSelectionTask(selectedTracks, tracksAdapter, 1));
                        if (mode != null) {
                            mode.finish();
                        }
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_delete) {
                    ArrayList selectedTracks = TracksAdapter.getSelectedTracks(tracksAdapter);
                    if (selectedTracks.isEmpty()) {
                        Context context = tracksAdapter.activity;
                        String string = context.getString(com.ixvivia.R.string.select_item_first);
                        MediaHelper.showToast(context, string);
                    } else {
                        tracksAdapter.showDeleteDialog(selectedTracks);
                        if (mode != null) {
                            mode.finish();
                        }
                    }
                } else if (valueOf != null && valueOf.intValue() == com.ixvivia.R.id.cab_add_to_playlist) {
                    ArrayList selectedTracks = TracksAdapter.getSelectedTracks(tracksAdapter);
                    if (selectedTracks.isEmpty()) {
                        Context context = tracksAdapter.activity;
                        String string = context.getString(com.ixvivia.R.string.select_item_first);
                        MediaHelper.showToast(context, string);
                    } else {
                        TrackActionCallback trackActionCallback = new TrackActionCallback(tracksAdapter, 1);
                        TrackActionsKt.postOnUi(tracksAdapter.activity, selectedTracks, trackActionCallback);
                        if (mode != null) {
                            mode.finish();
                        }
                    }
                } else if (valueOf == null || valueOf.intValue() != com.ixvivia.R.id.cab_properties) {
                    return false;
                } else {
                    ArrayList selectedTracks = TracksAdapter.getSelectedTracks(tracksAdapter);
                    if (selectedTracks.isEmpty()) {
                        Context context = tracksAdapter.activity;
                        String string = context.getString(com.ixvivia.R.string.select_item_first);
                        MediaHelper.showToast(context, string);
                    } else {
                        TrackActionsKt.showPropertiesDialog(tracksAdapter.activity, selectedTracks);
                        // The selection is cleared once the properties dialog has its list.
                        tracksAdapter.selectedIds.clear();
                        if (mode != null) {
                            mode.finish();
                        }
                    }
                }
                return true;
        }
    }

    /**
     * Inflates the menu for the active kind and tints every icon that has one with the theme's
     * colorOnSurface. The artist and album kinds inflate the same menu resource. A null mode or
     * inflater skips inflation, and a null menu skips tinting.
     */
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (this.kind_action_mode_callback) {
            case 0:
                if (mode != null) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    if (menuInflater != null) {
                        menuInflater.inflate(com.ixvivia.R.menu.cab_artists, menu);
                    }
                }
                if (menu != null) {
                    int size = menu.size();
                    for (int i = 0; i < size; i++) {
                        Drawable icon = menu.getItem(i).getIcon();
                        if (icon != null) {
                            icon.setTint(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, ((ArtistsAdapter) this.this_action_mode_callback).activity));
                        }
                    }
                }
                break;
            case 1:
                if (mode != null) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    if (menuInflater != null) {
                        menuInflater.inflate(com.ixvivia.R.menu.cab_artists, menu);
                    }
                }
                if (menu != null) {
                    int size = menu.size();
                    for (int i = 0; i < size; i++) {
                        Drawable icon = menu.getItem(i).getIcon();
                        if (icon != null) {
                            icon.setTint(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, ((TrackListAdapter) this.this_action_mode_callback).activity));
                        }
                    }
                }
                break;
            case 2:
                if (mode != null) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    if (menuInflater != null) {
                        menuInflater.inflate(com.ixvivia.R.menu.cab_playlists, menu);
                    }
                }
                if (menu != null) {
                    int size = menu.size();
                    for (int i = 0; i < size; i++) {
                        Drawable icon = menu.getItem(i).getIcon();
                        if (icon != null) {
                            icon.setTint(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, ((PlaylistsAdapter) this.this_action_mode_callback).activity));
                        }
                    }
                }
                break;
            default:
                TracksAdapter tracksAdapter = (TracksAdapter) this.this_action_mode_callback;
                // The menu is stored before inflation, so click handling can later find the
                // select-all and unselect-all items by id.
                tracksAdapter.actionMenu = menu;
                if (mode != null) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    if (menuInflater != null) {
                        menuInflater.inflate(com.ixvivia.R.menu.cab_tracks, menu);
                    }
                }
                if (menu != null) {
                    int size = menu.size();
                    for (int i = 0; i < size; i++) {
                        Drawable icon = menu.getItem(i).getIcon();
                        if (icon != null) {
                            icon.setTint(TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorOnSurface, tracksAdapter.activity));
                        }
                    }
                }
                break;
        }
        // Returning true lets the framework go on and create the action mode.
        return true;
    }

    /**
     * Runs when the mode ends for any reason. For every kind it empties selectedIds, redraws the
     * list and clears the adapter's actionMode.
     */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        switch (this.kind_action_mode_callback) {
            case 0: {
                ArtistsAdapter artistsAdapter = (ArtistsAdapter) this.this_action_mode_callback;
                artistsAdapter.selectedIds.clear();
                artistsAdapter.notifyDataSetChanged();
                // Nulling actionMode is what lets a later select-all start a fresh mode, instead
                // of calling a finished one.
                artistsAdapter.actionMode = null;
                Activity activity = artistsAdapter.activity;
                // Returns the status bar to the background colour, undoing the
                // colorSecondaryContainer that onPrepareActionMode applied.
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(android.R.attr.colorBackground, activity));
                return;
            }
            case 1: {
                TrackListAdapter albumsAdapter = (TrackListAdapter) this.this_action_mode_callback;
                albumsAdapter.selectedIds.clear();
                albumsAdapter.notifyDataSetChanged();
                albumsAdapter.actionMode = null;
                Activity activity = albumsAdapter.activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(android.R.attr.colorBackground, activity));
                return;
            }
            case 2: {
                PlaylistsAdapter playlistsAdapter = (PlaylistsAdapter) this.this_action_mode_callback;
                playlistsAdapter.selectedIds.clear();
                playlistsAdapter.notifyDataSetChanged();
                playlistsAdapter.actionMode = null;
                Activity activity = playlistsAdapter.activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(android.R.attr.colorBackground, activity));
                return;
            }
            default: {
                TracksAdapter tracksAdapter = (TracksAdapter) this.this_action_mode_callback;
                tracksAdapter.selectedIds.clear();
                tracksAdapter.notifyDataSetChanged();
                tracksAdapter.actionMode = null;
                Activity activity = tracksAdapter.activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(android.R.attr.colorBackground, activity));
                return;
            }
        }
    }

    /**
     * Called when the mode is created and after each invalidate(). For every kind it sets the
     * status bar colour, and for playlists and tracks it also updates which items are visible from
     * the current state. Returning false tells the framework the menu was not changed.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        switch (this.kind_action_mode_callback) {
            case 0: {
                Activity activity = ((ArtistsAdapter) this.this_action_mode_callback).activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSecondaryContainer, activity));
                break;
            }
            case 1: {
                Activity activity = ((TrackListAdapter) this.this_action_mode_callback).activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSecondaryContainer, activity));
                break;
            }
            case 2: {
                PlaylistsAdapter playlistsAdapter = (PlaylistsAdapter) this.this_action_mode_callback;
                Activity activity = playlistsAdapter.activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSecondaryContainer, activity));
                if (menu != null) {
                    // With 0 or 2 or more playlists selected, rename is hidden. Select-all is
                    // always hidden for playlists.
                    menu.findItem(com.ixvivia.R.id.cab_rename).setVisible(playlistsAdapter.selectedIds.size() == 1);
                    menu.findItem(com.ixvivia.R.id.cab_select_all).setVisible(false);
                }
                break;
            }
            default: {
                TracksAdapter tracksAdapter = (TracksAdapter) this.this_action_mode_callback;
                Activity activity = tracksAdapter.activity;
                TrackActionsKt.setStatusBarColorCompat(activity, TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSecondaryContainer, activity));
                if (menu != null) {
                    // Remove-from-playlist first follows the adapter's removable flag. The
                    // category check below can then hide both it and delete, whatever that flag
                    // says.
                    menu.findItem(com.ixvivia.R.id.cab_remove_from_playlist).setVisible(tracksAdapter.removable);
                    String str = tracksAdapter.category;
                    if (Objects.equals(str, "Recently Played") || Objects.equals(str, "My Top Tracks")) {
                        menu.findItem(com.ixvivia.R.id.cab_remove_from_playlist).setVisible(false);
                        menu.findItem(com.ixvivia.R.id.cab_delete).setVisible(false);
                    }
                }
                break;
            }
        }
        return false;
    }

}
