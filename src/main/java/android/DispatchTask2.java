/*
 * Runs one of many small jobs chosen by kind, and each job casts its two captured objects to the
 * types that branch expects. Most branches read or write through the track, playlist or genre
 * DAOs, start the music service, or build an intent, then hand any UI step to runOnUiThread or
 * View.post instead of touching views here. getValue returns Kotlin's Unit from every branch that
 * completes, so callers use it only for its side effects. A kind that does not match the objects
 * passed in fails with ClassCastException, and the not-null checks throw when a required object is
 * null.
 */
package android;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.lornerex.music.ArtistActivity;
import com.lornerex.music.QueueActivity;
import com.lornerex.music.TrackActivity;
import com.lornerex.music.TracksActivity;
import com.lornerex.music.extra.RotationalImageView;
import com.lornerex.music.fragments.PlaylistsFragment;
import com.lornerex.music.fragments.TracksFragment;
import com.lornerex.music.services.MusicService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask2 implements ValueProvider {
    /**
     * Selects the branch in getValue; any kind without its own case runs the default branch, which
     * expects first to be a TracksFragment and second an Activity.
     */
    public final int kind;
    /**
     * Its role depends on kind: usually the receiver (adapter, activity, service or holder), but
     * in kinds 8 and 19 it is the track list and second is the receiver, and in kind 20 it is the
     * result Intent.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second, so at call sites the kind sits between the two
     * objects.
     */
    public DispatchTask2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getValue() {
        // Every branch ends at the shared return of this value; none returns a computed result.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ArtistTracksAdapter artistTracksAdapter = (ArtistTracksAdapter) first;
                Intrinsics.checkNotNullParameter(artistTracksAdapter, "this$0");
                ArtistActivity artistActivity = (ArtistActivity) second;
                Intrinsics.checkNotNullParameter(artistActivity, "this$1");
                ThreadLocalRandom current = ThreadLocalRandom.current();
                ArrayList list = artistTracksAdapter.moreAlbums;
                // ThreadLocalRandom.nextInt(0, size) picks an index in [0, size) from moreAlbums;
                // an empty list throws IllegalArgumentException, because the bound must exceed the
                // origin.
                int index = current.nextInt(0, list.size());
                MediaHelper.maybeShowInterstitial(artistActivity);
                Context context = artistTracksAdapter.activity;
                // Shuffle is only ever switched on here: when it is off, the toggle gives true ^
                // false = true and the service is told to refresh its list; when it is already on,
                // nothing changes.
                if (!TrackActionsKt.wrapAppContext(context).isShuffleEnabled()) {
                    TrackActionsKt.wrapAppContext(context).setShuffleEnabled(true ^ TrackActionsKt.wrapAppContext(context).isShuffleEnabled());
                    TrackActionsKt.sendServiceAction(context, "com.lornerex.videoplayer.action.REFRESH_LIST");
                }
                // The service gets the INIT action with the picked track's mediaStoreId under
                // track_id; an exception from startService goes to ToastUtils.showError and does
                // not propagate.
                Intent intent = new Intent(context, MusicService.class);
                intent.putExtra("track_id", ((Track) list.get(index)).mediaStoreId);
                intent.setAction("com.lornerex.videoplayer.action.INIT");
                try {
                    context.startService(intent);
                    break;
                } catch (Exception e) {
                    ToastUtils.showError(context, e);
                    break;
                }
            case 1:
                Activity activity = (Activity) first;
                Intrinsics.checkNotNullParameter(activity, "$this_addTracksToPlaylist");
                PlayedTrack playedTrack = (PlayedTrack) second;
                Intrinsics.checkNotNullParameter(playedTrack, "$playedTrack");
                // Writes the played track through the track DAO on the calling thread; no UI step
                // follows.
                TrackActionsKt.getTrackDao(activity).insert(playedTrack);
                break;
            case 2:
                Activity activity2 = (Activity) first;
                Intrinsics.checkNotNullParameter(activity2, "$this_addTracksToPlaylist");
                AddToPlaylistBinding delegateHolder3 = (AddToPlaylistBinding) second;
                Intrinsics.checkNotNullParameter(delegateHolder3, "$mBinding");
                // Only the number of rows from getAll is used; it is computed here and passed to a
                // DispatchRunnable4 of kind 5, which runOnUiThread queues on the activity's UI
                // thread.
                int size = TrackActionsKt.getTrackDao(activity2).getAll().size();
                activity2.runOnUiThread(new DispatchRunnable4(delegateHolder3, activity2, size, 5));
                break;
            case 3:
                Activity activity3 = (Activity) first;
                Intrinsics.checkNotNullParameter(activity3, "$this_addTracksToPlaylist");
                LayoutAdapter layoutAdapter = (LayoutAdapter) second;
                Intrinsics.checkNotNullParameter(layoutAdapter, "$adapter");
                ArrayList playlists = TrackActionsKt.getPlaylistDao(activity3).getAll();
                // Refresh the track count of every playlist before handing the list to the adapter
                for (Playlist playlist : (ArrayList<Playlist>) playlists) {
                    TrackRepository trackRepository = TrackActionsKt.getGenreDao(activity3);
                    int playlistId = playlist.id;
                    // Runs one COUNT query per playlist: acquire reserves a statement with one
                    // argument slot, which is bound to the playlist id at index 1 because Room
                    // numbers arguments from 1.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tracks WHERE playlist_id = ?", 1);
                    query.bindLong(1, playlistId);
                    androidx.room.RoomDatabase database = trackRepository.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    int trackCount;
                    // The finally block closes the cursor and releases the pooled query even if
                    // reading throws; a cursor with no row gives a count of 0.
                    try {
                        trackCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    playlist.trackCount = trackCount;
                }
                // The playlists were updated in place, so the adapter receives the same instances
                // carrying their new trackCount values.
                layoutAdapter.submitList(playlists);
                break;
            case 4:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) first;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList tracks = (ArrayList) second;
                Intrinsics.checkNotNullParameter(tracks, "$tracks");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                Context fragmentContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext(...)");
                TrackActionsKt.getGenreDao(fragmentContext).insertAll(tracks);
                // After the bulk insert, an EmptyMarker is posted on the default EventBus so its
                // subscribers can respond to the new rows.
                EventBus.getDefault().post(new EmptyMarker());
                break;
            // Case 5 (FolderLoadCallback, which stands nowhere) is dropped: nothing constructs kind 5.
            case 6:
                boolean serviceRunning = MusicService.running;
                MusicService musicService = (MusicService) first;
                Intrinsics.checkNotNullParameter(musicService, "this$0");
                TrackRepository genreDao = TrackActionsKt.getGenreDao(musicService);
                Track track = (Track) second;
                // A null track makes checkNotNull throw NullPointerException; otherwise the track
                // is removed by its mediaStoreId.
                Intrinsics.checkNotNull(track);
                long trackId = track.mediaStoreId;
                genreDao.removeTrack(trackId);
                break;
            case 7:
                boolean serviceRunning2 = MusicService.running;
                MusicService musicService2 = (MusicService) first;
                Intrinsics.checkNotNullParameter(musicService2, "this$0");
                Intent intent2 = (Intent) second;
                musicService2.handleIntent(intent2);
                // A null intent, or one without track_id, gives -1, and that value is still passed
                // to playTrack.
                long longExtra = intent2 != null ? intent2.getLongExtra("track_id", -1L) : -1L;
                // The static pendingInit flag is set before playTrack runs, so it is already true
                // during that call.
                MusicService.pendingInit = true;
                musicService2.playTrack(longExtra);
                break;
            case 8:
                List selectedTracks = (List) first;
                Intrinsics.checkNotNullParameter(selectedTracks, "$selectedTracks");
                TrackAdapter trackAdapter = (TrackAdapter) second;
                Intrinsics.checkNotNullParameter(trackAdapter, "this$0");
                ArrayList positions = new ArrayList<>();
                // Collect the adapter position of each selected track
                for (Track selected : (List<Track>) selectedTracks) {
                    // Linear search for the first item with the same mediaStoreId: position counts
                    // the items skipped, and -1 marks no match, which adds nothing. Example: items
                    // with ids 10, 20, 30 and selected ids 30 and 99 give positions [2].
                    Iterator iterator = trackAdapter.items.iterator();
                    int position = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (((Track) iterator.next()).mediaStoreId != selected.mediaStoreId) {
                                position++;
                                continue;
                            }
                        } else {
                            position = -1;
                        }
                        if (position != -1) {
                            positions.add(Integer.valueOf(position));
                        }
                        break;
                    }
                }
                int adCounter = MediaHelper.adCounter;
                // selectedTracks arrives as a List but must be an ArrayList here, or the cast
                // throws.
                ArrayList selectedList = (ArrayList) selectedTracks;
                TrackTask trackTask = new TrackTask(trackAdapter, selectedList, positions, 6);
                // hostOrInflater is cast both to HostActivity and to ArtistActivity for its
                // deleteLauncher, so it must be both types; a TrackTask of kind 6 holding the
                // adapter, the selected tracks and their positions is handed to deleteAudioFiles.
                MediaHelper.deleteAudioFiles((HostActivity) trackAdapter.hostOrInflater, selectedList, ((ArtistActivity) trackAdapter.hostOrInflater).deleteLauncher, trackTask);
                break;
            case 9:
                TrackAdapter trackAdapter2 = (TrackAdapter) first;
                Intrinsics.checkNotNullParameter(trackAdapter2, "this$0");
                Track track2 = (Track) second;
                Intrinsics.checkNotNullParameter(track2, "$item");
                HostActivity hostActivity = (HostActivity) trackAdapter2.hostOrInflater;
                MediaHelper.maybeShowInterstitial(hostActivity);
                // The track is serialized to JSON with Gson under the extra track, with
                // RESTART_PLAYER set to true; the intent is then queued on the UI thread inside a
                // RunnableTask of kind 4 instead of being used here.
                Intent intent3 = new Intent(hostActivity, TrackActivity.class);
                intent3.putExtra("track", new Gson().toJson(track2));
                intent3.putExtra("RESTART_PLAYER", true);
                hostActivity.runOnUiThread(new RunnableTask(trackAdapter2, 4, intent3));
                break;
            case 10:
                AlbumHost albumHost = (AlbumHost) first;
                Intrinsics.checkNotNullParameter(albumHost, "this$0");
                Track track3 = (Track) second;
                Intrinsics.checkNotNullParameter(track3, "$track");
                AlbumBinding alignment = albumHost.binding;
                // A null binding makes throwUninitializedPropertyAccessException throw for the
                // binding property, so the throw null after it is never reached; otherwise
                // View.post queues the TrackImageLoader on the thread that owns albumImage.
                if (alignment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) alignment.albumImage).post(new TrackImageLoader(track3, albumHost));
                break;
            case 11:
                AlbumCardHolder albumCardHolder = (AlbumCardHolder) first;
                Intrinsics.checkNotNullParameter(albumCardHolder, "this$0");
                Track track4 = (Track) second;
                Intrinsics.checkNotNullParameter(track4, "$track");
                AlbumBinding alignment2 = albumCardHolder.binding;
                // Same pattern as kind 10, but the posted task is a RunnableTask of kind 17
                // holding the track and this holder.
                if (alignment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) alignment2.albumImage).post(new RunnableTask(track4, 17, albumCardHolder));
                break;
            case 12:
                ArtistCardHolder artistCardHolder = (ArtistCardHolder) first;
                Intrinsics.checkNotNullParameter(artistCardHolder, "this$0");
                Track track5 = (Track) second;
                Intrinsics.checkNotNullParameter(track5, "$track");
                ArtistBinding fragmentChallengeViewModel = artistCardHolder.binding;
                // After the same binding check, posts a RunnableTask of kind 20 to the
                // RotationalImageView held in secondaryImage.
                if (fragmentChallengeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RotationalImageView) fragmentChallengeViewModel.secondaryImage).post(new RunnableTask(track5, 20, artistCardHolder));
                break;
            case 13:
                ArtistViewHolder artistViewHolder = (ArtistViewHolder) first;
                Intrinsics.checkNotNullParameter(artistViewHolder, "this$0");
                Track track6 = (Track) second;
                Intrinsics.checkNotNullParameter(track6, "$track");
                ArtistBinding fragmentChallengeViewModel2 = artistViewHolder.binding;
                // As kind 12, but the view is cast to AppCompatImageView and the task is kind 22.
                if (fragmentChallengeViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) fragmentChallengeViewModel2.secondaryImage).post(new RunnableTask(track6, 22, artistViewHolder));
                break;
            case 14:
                FragmentHost fragmentHost = (FragmentHost) first;
                Intrinsics.checkNotNullParameter(fragmentHost, "this$0");
                Track track7 = (Track) second;
                Intrinsics.checkNotNullParameter(track7, "$track");
                SearchTransitionController searchTransitionController = fragmentHost.binding;
                // The view used for posting is searchView, cast to AppCompatImageView, and the
                // task is kind 23.
                if (searchTransitionController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) searchTransitionController.searchView).post(new RunnableTask(track7, 23, fragmentHost));
                break;
            case 15:
                int defaultRow = PlaylistsFragment.DEFAULT_ROW;
                PlaylistsFragment playlistsFragment = (PlaylistsFragment) first;
                Intrinsics.checkNotNullParameter(playlistsFragment, "this$0");
                Activity activity4 = (Activity) second;
                Intrinsics.checkNotNullParameter(activity4, "$activity");
                Context playlistsContext = playlistsFragment.getContext();
                // getContext returns null for a detached fragment, and checkNotNullExpressionValue
                // then throws NullPointerException; the playlists are loaded on the calling
                // thread.
                Intrinsics.checkNotNullExpressionValue(playlistsContext, "getContext(...)");
                ArrayList loadPlaylists = PlaylistsFragment.loadPlaylists(playlistsContext);
                Context sortingContext = playlistsFragment.getContext();
                Intrinsics.checkNotNullExpressionValue(sortingContext, "getContext(...)");
                // The playlist_sorting preference, 1 when unset, is stored in the static
                // Playlist.sorting before the list is sorted by Playlist's natural order; the
                // sorted list goes to the UI thread in a TaggedRunnable.
                Playlist.sorting = TrackActionsKt.wrapAppContext(sortingContext).preferences.getInt("playlist_sorting", 1);
                Collections.sort(loadPlaylists);
                activity4.runOnUiThread(new TaggedRunnable(loadPlaylists, playlistsFragment, activity4));
                break;
            case 16:
                int queueState = QueueActivity.DEFAULT_STATE;
                QueueActivity queueActivity = (QueueActivity) first;
                Intrinsics.checkNotNullParameter(queueActivity, "this$0");
                ArrayList queueTracks = (ArrayList) second;
                Intrinsics.checkNotNullParameter(queueTracks, "$tracks");
                // Same steps as kind 4, but the activity itself is the context for the genre DAO.
                TrackActionsKt.getGenreDao(queueActivity).insertAll(queueTracks);
                EventBus.getDefault().post(new EmptyMarker());
                break;
            case 17:
                TracksAdapter tracksAdapter = (TracksAdapter) first;
                Intrinsics.checkNotNullParameter(tracksAdapter, "this$0");
                Track track8 = (Track) second;
                Intrinsics.checkNotNullParameter(track8, "$track");
                Activity adapterActivity = tracksAdapter.activity;
                Intent intent4 = new Intent(adapterActivity, TrackActivity.class);
                intent4.putExtra("track", new Gson().toJson(track8));
                intent4.putExtra("RESTART_PLAYER", true);
                // Same as case 9, but without the MediaHelper.maybeShowInterstitial call.
                adapterActivity.runOnUiThread(new TaskRunnable3(tracksAdapter, 8, intent4));
                break;
            case 18:
                int tracksState = TracksActivity.DEFAULT_STATE;
                TracksActivity tracksActivity = (TracksActivity) first;
                Intrinsics.checkNotNullParameter(tracksActivity, "this$0");
                String folderPath = (String) second;
                Intrinsics.checkNotNullParameter(folderPath, "$path");
                // Opens the captured folder path with false as the second argument; kind 20 passes
                // true for a picked audio file.
                tracksActivity.openFolder(folderPath, false);
                break;
            case 19:
                int tracksState2 = TracksActivity.DEFAULT_STATE;
                ArrayList listItemsTracks = (ArrayList) first;
                Intrinsics.checkNotNullParameter(listItemsTracks, "$listItemsTracks");
                TracksActivity tracksActivity2 = (TracksActivity) second;
                Intrinsics.checkNotNullParameter(tracksActivity2, "this$0");
                // Same steps as kind 0, but it picks from listItemsTracks and uses the activity as
                // context; the list must not be empty for nextInt.
                int nextInt = ThreadLocalRandom.current().nextInt(0, listItemsTracks.size());
                MediaHelper.maybeShowInterstitial(tracksActivity2);
                if (!TrackActionsKt.wrapAppContext(tracksActivity2).isShuffleEnabled()) {
                    TrackActionsKt.wrapAppContext(tracksActivity2).setShuffleEnabled(true ^ TrackActionsKt.wrapAppContext(tracksActivity2).isShuffleEnabled());
                    TrackActionsKt.sendServiceAction(tracksActivity2, "com.lornerex.videoplayer.action.REFRESH_LIST");
                }
                Intent intent5 = new Intent(tracksActivity2, MusicService.class);
                intent5.putExtra("track_id", ((Track) listItemsTracks.get(nextInt)).mediaStoreId);
                intent5.setAction("com.lornerex.videoplayer.action.INIT");
                try {
                    tracksActivity2.startService(intent5);
                    break;
                } catch (Exception e) {
                    ToastUtils.showError(tracksActivity2, e);
                    break;
                }
            case 20:
                int tracksState3 = TracksActivity.DEFAULT_STATE;
                TracksActivity tracksActivity3 = (TracksActivity) second;
                Intrinsics.checkNotNullParameter(tracksActivity3, "this$0");
                Intent resultIntent = (Intent) first;
                ArrayList<String> stringArrayListExtra;
                // A null intent, a missing filePaths extra or an empty list does nothing; only the
                // first path is looked at, and a null first element is skipped as well.
                if (resultIntent != null) {
                    stringArrayListExtra = resultIntent.getStringArrayListExtra("filePaths");
                } else {
                    stringArrayListExtra = null;
                }
                if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                    String firstPath = CollectionsKt.firstOrNull(stringArrayListExtra);
                    if (firstPath != null) {
                        int adCounter2 = MediaHelper.adCounter;
                        // An audio path is opened with true; any other path shows the
                        // invalid_file_format toast.
                        if (MediaHelper.isAudioFile(firstPath)) {
                            tracksActivity3.openFolder(firstPath, true);
                        } else {
                            ToastUtils.showToast(com.ixvivia.R.string.invalid_file_format, tracksActivity3);
                        }
                    }
                }
                break;
            default:
                int defaultPosition = TracksFragment.DEFAULT_POSITION;
                TracksFragment tracksFragment = (TracksFragment) first;
                Intrinsics.checkNotNullParameter(tracksFragment, "this$0");
                Activity activity6 = (Activity) second;
                Intrinsics.checkNotNullParameter(activity6, "$activity");
                TracksAdapter tracksAdapter2 = tracksFragment.adapter;
                // A null adapter does nothing; otherwise its items list is sorted in place after
                // the track_sorting preference, 1 when unset, is stored in the static
                // Track.sortFlags.
                if (tracksAdapter2 != null) {
                    ArrayList adapterItems = tracksAdapter2.items;
                    Track.sortFlags = TrackActionsKt.wrapAppContext(activity6).preferences.getInt("track_sorting", 1);
                    Collections.sort(adapterItems);
                    // The adapter field is read and checked again before refreshItems is given the
                    // same list, now sorted.
                    TracksAdapter tracksAdapter3 = tracksFragment.adapter;
                    if (tracksAdapter3 != null) {
                        TracksAdapter.refreshItems(tracksAdapter3, adapterItems, null, true, 2);
                    }
                }
                break;
        }
        return unit;
    }
}
