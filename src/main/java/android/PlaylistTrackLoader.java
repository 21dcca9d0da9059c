/*
 * Resolves the tracks of a playlist and hands them to one of two track actions. The three built-in
 * titles read a ready list from the adapter's groups, falling back to an empty list, while any
 * other title loads the playlist's tracks by id and rewrites each title by the show_filename
 * setting. Mode 0 passes the list to enqueueTracks with a PlaylistTracksCallback built with 1, and
 * every other mode passes it to postOnUi with one built with 0. Both branches return Unit and are
 * otherwise identical, so a change to the lookup must be made in both.
 */
package android;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTrackLoader implements ValueProvider {
    public final int mode;
    public final Playlist playlist;
    public final PlaylistsAdapter adapter;

    public PlaylistTrackLoader(int mode, Playlist playlist, PlaylistsAdapter adapter) {
        this.mode = mode;
        this.playlist = playlist;
        this.adapter = adapter;
    }

    @Override
    public final Object getValue() {
        switch(this.mode) {
            case 0: {
                Playlist playlist = this.playlist;
                // Throws NullPointerException if the captured playlist or adapter is null; a null
                // title then fails at hashCode.
                Intrinsics.checkNotNullParameter(playlist, "$playlist");
                PlaylistsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String name = playlist.title;
                int hashCode = name.hashCode();
                Activity activity = adapter.activity;
                ArrayList tracks;
                resolve: {
                    // The hash picks a candidate title and equals confirms it, so a different
                    // title with a colliding hash takes the generic path below.
                    if (hashCode != -1479647029) {
                        if (hashCode != 221757577) {
                            if (hashCode == 332522695 && name.equals("My Top Tracks")) {
                                // My Top Tracks reads groups index 2, Recently Played index 1 and
                                // Favourite index 0; groups must hold that many entries, or
                                // ArrayList.get throws IndexOutOfBoundsException.
                                ArrayList groups = adapter.groups;
                                if (groups != null) {
                                    tracks = (ArrayList) groups.get(2);
                                    if (tracks != null) {
                                        break resolve;
                                    }
                                }
                                // A missing groups list or a null slot yields a fresh empty list,
                                // so the next step never receives null.
                                tracks = new ArrayList();
                                break resolve;
                            }
                        } else if (name.equals("Favourite")) {
                            ArrayList groups = adapter.groups;
                            if (groups != null) {
                                tracks = (ArrayList) groups.get(0);
                                if (tracks != null) {
                                    break resolve;
                                }
                            }
                            tracks = new ArrayList();
                            break resolve;
                        }
                    } else if (name.equals("Recently Played")) {
                        ArrayList groups = adapter.groups;
                        if (groups != null) {
                            tracks = (ArrayList) groups.get(1);
                            if (tracks != null) {
                                break resolve;
                            }
                        }
                        tracks = new ArrayList();
                        break resolve;
                    }
                    // any other playlist: load its tracks and apply the title display setting
                    int displayMode = TrackActionsKt.wrapAppContext(activity).preferences.getInt("show_filename", 2);
                    ArrayList playlistTracks = TrackActionsKt.getGenreDao(activity).getTracks(playlist.id);
                    tracks = new ArrayList(playlistTracks.size());
                    for (Track track : (ArrayList<Track>) playlistTracks) {
                        // Mutates the Track objects returned by getTracks, collecting them in a
                        // list presized to the result; a playlist titled like a built-in one never
                        // reaches here, whatever its id.
                        track.setTitle(track.getDisplayText(displayMode));
                        tracks.add(track);
                    }
                }
                // For built-in titles this is the same list object held in groups, not a copy.
                TrackActionsKt.enqueueTracks(activity, tracks, new PlaylistTracksCallback(adapter, 1));
                return Unit.INSTANCE;
            }
            // Any mode other than 0, not only 1, lands here.
            default: {
                Playlist playlist = this.playlist;
                Intrinsics.checkNotNullParameter(playlist, "$playlist");
                PlaylistsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String name = playlist.title;
                int hashCode = name.hashCode();
                Activity activity = adapter.activity;
                ArrayList tracks;
                resolve: {
                    if (hashCode != -1479647029) {
                        if (hashCode != 221757577) {
                            if (hashCode == 332522695 && name.equals("My Top Tracks")) {
                                ArrayList groups = adapter.groups;
                                if (groups != null) {
                                    tracks = (ArrayList) groups.get(2);
                                    if (tracks != null) {
                                        break resolve;
                                    }
                                }
                                tracks = new ArrayList();
                                break resolve;
                            }
                        } else if (name.equals("Favourite")) {
                            ArrayList groups = adapter.groups;
                            if (groups != null) {
                                tracks = (ArrayList) groups.get(0);
                                if (tracks != null) {
                                    break resolve;
                                }
                            }
                            tracks = new ArrayList();
                            break resolve;
                        }
                    } else if (name.equals("Recently Played")) {
                        ArrayList groups = adapter.groups;
                        if (groups != null) {
                            tracks = (ArrayList) groups.get(1);
                            if (tracks != null) {
                                break resolve;
                            }
                        }
                        tracks = new ArrayList();
                        break resolve;
                    }
                    // any other playlist: load its tracks and apply the title display setting
                    int displayMode = TrackActionsKt.wrapAppContext(activity).preferences.getInt("show_filename", 2);
                    ArrayList playlistTracks = TrackActionsKt.getGenreDao(activity).getTracks(playlist.id);
                    tracks = new ArrayList(playlistTracks.size());
                    for (Track track : (ArrayList<Track>) playlistTracks) {
                        track.setTitle(track.getDisplayText(displayMode));
                        tracks.add(track);
                    }
                }
                // Only this call and the callback's constructor argument differ from the mode 0
                // branch.
                TrackActionsKt.postOnUi(activity, tracks, new PlaylistTracksCallback(adapter, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
