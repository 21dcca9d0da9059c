/*
 * Covers the home screen's music tab and the album, artist, playlist, folder, player and scan
 * screens it leads to. The @Before step points the static preferences at this test's Application,
 * grants media-read permissions and fills MusicStore with songs 1 to 3; @After tears the store
 * down. Lists load off the main thread, so tests tap a row or a menu item and then poll with
 * idle() and waitForRows until a list reaches the expected row count, and Room reads go through
 * offMain. tap and text search a row's view tree depth-first. addToNewPlaylist drives the track
 * menu's playlist dialogs, and MusicPlaybackTest.runStartedServices runs the service starts that a
 * tap queues.
 */
package com.lornerex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.ArtistTracksAdapter;
import android.AppPreferences;
import android.PlaybackConfig;
import android.Playlist;
import android.PrefsAdRequestHelper;
import android.SelectFolder;
import android.TrackActionsKt;
import android.TrackActionModeCallback;
import android.TrackAdapter;
import android.TrackClickListener;
import android.TrackListMenuListener;
import android.TrackMenuSheet;
import android.Track;
import android.TracksAdapter;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.VPlayerSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The music page of the home screen over a media store holding three songs of two artists in two
 * folders: its tabs list the tracks, albums, artists and folders.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Before
    public void mediaStoreWithThreeSongs() throws Exception {
        // The file name "MySharedPref" is the one the other screens' tests open, so this
        // Application's store holds the settings the app reads.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        // The app keeps its preferences in static fields, which outlive the previous test's Application.
        PrefsAdRequestHelper.prefs = prefs;
        // Both static holders share the same preferences object, so a value written through one is
        // visible through the other.
        AppPreferences.sharedPrefs = PrefsAdRequestHelper.prefs;
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MusicStore.install();
        // Songs 1 and 2 share artist Band, album First and folder Music/Band, while song 3 is
        // Singer's Solo in Download: this gives two artists, two albums and two folders, which
        // matches the row counts below.
        MusicStore.song(1, "Blue", "Band", "First", "Music/Band/blue.mp3");
        MusicStore.song(2, "Red", "Band", "First", "Music/Band/red.mp3");
        MusicStore.song(3, "Green", "Singer", "Solo", "Download/green.mp3");
    }

    @After
    public void tearDown() {
        MusicStore.tearDown();
    }

    @Test
    public void theMusicTabListsTracksAlbumsArtistsAndFolders() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        // text() returns the first non-empty text in the row, which here is the title.
        assertEquals("Blue", text(tracks.getChildAt(0)));
        waitForRows(home, R.id.albums_list, 2);
        waitForRows(home, R.id.artists_list, 2);
        waitForRows(home, R.id.folders_list, 2);
    }

    @Test
    public void anAlbumAnArtistAndAFolderOpenWithTheirTracks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView albums = waitForRows(home, R.id.albums_list, 2);
        // The first album row is First, as the album screen's name check confirms below.
        tap(albums.getChildAt(0));
        Intent albumIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(TracksActivity.class.getName(), albumIntent.getComponent().getClassName());
        TracksActivity album = Robolectric.buildActivity(TracksActivity.class, albumIntent).setup().get();
        // BaseActivity's own check finishes its screens outside the app's install folder, and a
        // finishing screen binds no rows: the list's adapter holds the album's tracks.
        RecyclerView albumTracks = waitForRows(album, R.id.tracksList, 2);
        assertEquals("First", ((TextView) album.findViewById(R.id.albumName)).getText().toString());
        assertEquals("Blue", ((TracksAdapter) albumTracks.getAdapter()).items.get(0).title);
        // The album's shuffle plays its own two tracks, in shuffle order.
        album.findViewById(R.id.albumShuffle).performClick();
        // Polls until the shuffle's service start sets a current track; each pass drains the main
        // looper and runs any services that were started.
        for (int i = 0; i < 100 && MusicService.currentTrack == null; i++) {
            idle();
            MusicPlaybackTest.runStartedServices();
        }
        // A queue of two means the shuffle queued only the album's tracks, not all three songs.
        assertEquals(2, MusicService.queue.size());
        assertEquals("First", MusicService.currentTrack.album);
        // A fresh PlaybackConfig over the album screen reads back the stored shuffle setting.
        assertTrue(new PlaybackConfig(album, 4).isShuffleEnabled());

        RecyclerView artists = waitForRows(home, R.id.artists_list, 2);
        // The second artist row is Singer, as the name check confirms.
        tap(artists.getChildAt(1));
        Intent artistIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ArtistActivity.class.getName(), artistIntent.getComponent().getClassName());
        ArtistActivity artist = Robolectric.buildActivity(ArtistActivity.class, artistIntent).setup().get();
        assertEquals("Singer", ((TextView) artist.findViewById(R.id.artistName)).getText().toString());
        RecyclerView artistAlbums = waitForRows(artist, R.id.artistList, 1);
        // The moreAlbums entries are cast to Track; Green is Singer's only song.
        assertEquals("Green", ((Track) ((ArtistTracksAdapter) artistAlbums.getAdapter()).moreAlbums.get(0)).title);
        // A track of the artist plays with the artist's tracks as the queue.
        RecyclerView artistTracks = waitForRows(artist, R.id.item_album_tracks_list, 1);
        // The listener is built the way the row would wire it, with adapter, position 0, the first
        // track and 0, because the finishing screen binds no rows to click.
        new TrackClickListener((TrackAdapter) artistTracks.getAdapter(), 0, (Track) ((TrackAdapter) artistTracks.getAdapter()).items.get(0), 0).onClick(null);
        Intent playing = null;
        // The click starts the now-playing screen from a background step, so the loop polls until
        // that intent is recorded.
        for (int i = 0; i < 100 && playing == null; i++) {
            idle();
            playing = Shadows.shadowOf(artist).getNextStartedActivity();
        }
        // Building TrackActivity from the recorded intent and then running the started services is
        // what puts the artist's track into play.
        Robolectric.buildActivity(TrackActivity.class, playing).setup();
        MusicPlaybackTest.runStartedServices();
        // A queue of one is Singer's single track.
        assertEquals(1, MusicService.queue.size());
        assertEquals("Green", MusicService.currentTrack.title);

        // A folder's row opens TracksActivity on the folder's path, which shows its tracks.
        RecyclerView folders = waitForRows(home, R.id.folders_list, 2);
        // The folder rows have no fixed order, so the Band row is chosen by its text.
        View band = "Band".equals(text(folders.getChildAt(0))) ? folders.getChildAt(0) : folders.getChildAt(1);
        tap(band);
        Intent folderIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(TracksActivity.class.getName(), folderIntent.getComponent().getClassName());
        TracksActivity folder = Robolectric.buildActivity(TracksActivity.class, folderIntent).setup().get();
        TracksAdapter folderTracks = (TracksAdapter) waitForRows(folder, R.id.tracksList, 2).getAdapter();
        // In whatever order the folder lists its files.
        assertEquals(new HashSet<>(Arrays.asList("Blue", "Red")),
                new HashSet<>(Arrays.asList(folderTracks.items.get(0).title, folderTracks.items.get(1).title)));
    }

    /**
     * Drains the main looper up to 100 times, each pass after a 20 ms sleep, until the list has an
     * adapter with exactly count items. The assert reports 0 when no adapter was set, so a timeout
     * fails with the count actually reached.
     */
    static RecyclerView waitForRows(android.app.Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            idle();
        }
        assertEquals(count, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
        // An exact 1080 by 1920 measure and layout makes the list create and bind its rows, so
        // getChildAt returns real row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aNewPlaylistGetsATrackAndATakenNameIsRefused() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        addToNewPlaylist(tracks, "Road");
        // Room refuses queries on the main thread, so the DAO is read on a worker.
        ArrayList<Playlist> playlists = offMain(() -> TrackActionsKt.getPlaylistDao(home).getAll());
        assertEquals(1, playlists.size());
        assertEquals("Road", playlists.get(0).title);
        // The id is copied into a local so the lambdas below can capture it.
        int playlistId = playlists.get(0).id;
        ArrayList<Track> inPlaylist = offMain(() -> TrackActionsKt.getGenreDao(home).getTracks(playlistId));
        assertEquals("Blue", inPlaylist.get(0).title);

        // A second playlist of the same name (in any case) is refused with the code's message.
        addToNewPlaylist(tracks, "road");
        // Still one playlist after "road": the name check ignores case.
        assertEquals(1, offMain(() -> TrackActionsKt.getPlaylistDao(home).getAll()).size());
        assertEquals(home.getString(R.string.playlist_name_exists), ShadowToast.getTextOfLatestToast());

        // Next time, the playlists tab opens the playlist with its track, whose menu removes it.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        again.findViewById(R.id.tvMusic).performClick();
        RecyclerView playlistRows = waitForRows(again, R.id.playlists_list, 1);
        tap(playlistRows.getChildAt(0));
        Intent open = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(TracksActivity.class.getName(), open.getComponent().getClassName());
        TracksActivity playlist = Robolectric.buildActivity(TracksActivity.class, open).setup().get();
        TracksAdapter shown = (TracksAdapter) waitForRows(playlist, R.id.tracksList, 1).getAdapter();
        assertEquals("Blue", shown.items.get(0).title);
        // The playlist screen marks its adapter removable, which the row menu's remove depends on.
        assertTrue(shown.removable);
        // A finishing screen binds no rows (see above), so the row menu's remove is run as its
        // menu wires it.
        new TrackListMenuListener(new TrackMenuSheet(playlist), shown, new ArrayList<>(shown.items), 2).onClick(null);
        // Polls until the playlist's track list, read off the main thread, is empty.
        for (int i = 0; i < 100 && !offMain(() -> TrackActionsKt.getGenreDao(home).getTracks(playlistId)).isEmpty(); i++) {
            idle();
        }
        assertTrue(offMain(() -> TrackActionsKt.getGenreDao(home).getTracks(playlistId)).isEmpty());
    }

    /** The playlists tab sorts its playlists (Playlist.sorting, by title) and lists them all. */
    @Test
    public void thePlaylistsTabListsTwoPlaylistsByTitle() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        addToNewPlaylist(tracks, "Sea");
        addToNewPlaylist(tracks, "Road");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        again.findViewById(R.id.tvMusic).performClick();
        RecyclerView playlists = waitForRows(again, R.id.playlists_list, 2);
        // Road comes first although it was added after Sea, so the list is sorted by title rather
        // than kept in insertion order.
        assertEquals("Road", text(playlists.getChildAt(0)));
    }

    /** The add-to-playlist sheet's playlist row shows its track count and takes the track. */
    @Test
    public void theSheetsPlaylistRowShowsItsCountAndTakesTheTrack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        addToNewPlaylist(tracks, "Road");
        // Takes the id of Road, the only playlist so far.
        int playlistId = ((Playlist) offMain(() -> TrackActionsKt.getPlaylistDao(home).getAll()).get(0)).id;

        // The second row's menu adds Red to the playlist that already exists.
        tracks.getChildAt(1).findViewById(R.id.track_row_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.moreAddPlaylistLayout).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rvPlaylists);
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) {
            idle();
        }
        View road = rows.getChildAt(0);
        assertEquals("Road", ((TextView) road.findViewById(R.id.playlist_title)).getText().toString());
        // Road holds only Blue at this point, so its row reads "1 track".
        assertEquals("1 track", ((TextView) road.findViewById(R.id.playlist_tracks)).getText().toString());
        road.performClick();
        // Polls until Red's insert lands, giving two tracks.
        for (int i = 0; i < 100 && offMain(() -> TrackActionsKt.getGenreDao(home).getTracks(playlistId)).size() < 2; i++) {
            idle();
        }
        assertEquals(2, offMain(() -> TrackActionsKt.getGenreDao(home).getTracks(playlistId)).size());
    }

    @Test
    public void aTracksPlayNextPlaysItAfterThePlayingOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        // Tapping Blue's row leads to the now-playing screen, whose intent the loop polls for.
        tap(tracks.getChildAt(0));
        Intent nowPlaying = null;
        for (int i = 0; i < 100 && nowPlaying == null; i++) {
            idle();
            nowPlaying = Shadows.shadowOf(home).getNextStartedActivity();
        }
        TrackActivity screen = Robolectric.buildActivity(TrackActivity.class, nowPlaying).setup().get();
        MusicPlaybackTest.runStartedServices();
        assertEquals("Blue", MusicService.currentTrack.title);

        // The last row's menu: play next; then the now-playing screen's next plays it.
        String last = text(tracks.getChildAt(2));
        // Play next puts the last row's track right after Blue, so ivNext must move to it.
        tracks.getChildAt(2).findViewById(R.id.track_row_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.morePlayNextLayout).performClick();
        screen.findViewById(R.id.ivNext).performClick();
        MusicPlaybackTest.runStartedServices();
        assertEquals(last, MusicService.currentTrack.title);
    }

    /** An artist's menu adds the artist's tracks to the queue; once it closes, the row opens the artist. */
    @Test
    public void anArtistsMenuAddsItsTracksToTheQueueAndClosesWithoutASelection() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView artists = waitForRows(home, R.id.artists_list, 2);
        // Band is the first artist row; its menu adds Band's two songs to the queue.
        artists.getChildAt(0).findViewById(R.id.artists_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.artistAddQueueLayout).performClick();
        for (int i = 0; i < 100 && MusicService.queue.size() < 2; i++) {
            idle();
        }
        assertEquals(2, MusicService.queue.size());
        // The rows are fetched and laid out again after the menu, and a tap on the first row must
        // now open ArtistActivity.
        tap(waitForRows(home, R.id.artists_list, 2).getChildAt(0));
        assertEquals(ArtistActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A track's menu: Set as ringtone asks first (with the manifest's WRITE_SETTINGS), and Lock moves its file into the locker. */
    @Test
    public void aTracksMenuAsksBeforeARingtoneAndLocksTheTrack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        tracks.getChildAt(0).findViewById(R.id.track_row_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.moresetRingLayout).performClick();
        // android.R.id.message holds the question of the AlertDialog that the ringtone item opens.
        TextView asked = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.set_ringtone_dialog_title), asked.getText().toString());
        // Its yes writes the system's ringtone, which a device lets the user allow only for an app
        // whose manifest requests WRITE_SETTINGS (Robolectric allows it anyway: the test reads the manifest).
        ShadowDialog.getLatestDialog().dismiss();
        // The requested permissions come from the package info the test builds from the manifest.
        assertTrue(Arrays.asList(home.getPackageManager().getPackageInfo(home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.WRITE_SETTINGS));

        tracks.getChildAt(0).findViewById(R.id.track_row_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llMoreLock).performClick();
        // Locking takes Blue off the list, which leaves two rows.
        waitForRows(home, R.id.tracks_list, 2);
        // The locked file is moved under the app's files directory, in private_audios.
        assertTrue(new File(new File(home.getFilesDir(), "private_audios"), "blue.mp3").exists());
    }

    /** The system's delete request that the screen makes on a worker thread. */
    private static ShadowActivity.IntentSenderRequest awaitDeleteRequest(Activity screen) {
        // Polls up to 100 idles and returns null if no request is recorded, in which case the
        // caller fails when it reads the request code.
        ShadowActivity.IntentSenderRequest request = null;
        for (int i = 0; i < 100 && request == null; i++) {
            idle();
            request = Shadows.shadowOf(screen).getLastIntentSenderRequest();
        }
        return request;
    }

    /** A track's menu deletes it through the system's request; the system's yes takes it off the list. */
    @Test
    public void aTracksDeleteAsksTheSystemAndItsYesTakesTheTrackOffTheList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        RecyclerView tracks = waitForRows(home, R.id.tracks_list, 3);
        tracks.getChildAt(0).findViewById(R.id.track_row_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.moreDeleteLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirm dialog's yes leads to the screen registering a system delete request, which
        // this call waits for.
        ShadowActivity.IntentSenderRequest request = awaitDeleteRequest(home);
        // The system deletes the row, then answers yes.
        home.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), null, null);
        // Dispatching RESULT_OK under the recorded request code delivers the system's yes to the
        // launcher the screen registered.
        home.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        // With Blue gone, Green is now the first row.
        assertEquals("Green", text(waitForRows(home, R.id.tracks_list, 2).getChildAt(0)));
    }

    /** An album's track deletes through the album screen's own request; its yes takes it off the list and asks the folders to reload. */
    @Test
    public void anAlbumsTrackDeleteIsAnsweredOnTheAlbumsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        tap(waitForRows(home, R.id.albums_list, 2).getChildAt(0));
        TracksActivity album = Robolectric.buildActivity(TracksActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView tracks = waitForRows(album, R.id.tracksList, 2);
        // A finishing screen binds no rows (see above), so the row menu's delete is run as its
        // menu wires it.
        TracksAdapter shown = (TracksAdapter) tracks.getAdapter();
        // Only the first track, Blue, is passed as the selection for the menu action.
        new TrackListMenuListener(new TrackMenuSheet(album), shown, new ArrayList<>(shown.items.subList(0, 1)), 3).onClick(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentSenderRequest request = awaitDeleteRequest(album);
        // The store row is deleted the way the system would delete it before answering yes.
        album.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), null, null);
        album.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals("Red", ((TracksAdapter) waitForRows(album, R.id.tracksList, 1).getAdapter()).items.get(0).title);
        // The album screen also raises the isRefreshFolders flag in the shared preferences.
        assertTrue(PrefsAdRequestHelper.prefs.getBoolean("isRefreshFolders", false));
    }

    /** An artist's selected track deletes through the artist screen's own request; its yes takes the row off. */
    @Test
    public void anArtistsSelectedTrackDeleteIsAnsweredOnTheArtistsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        tap(waitForRows(home, R.id.artists_list, 2).getChildAt(0));
        ArtistActivity artist = Robolectric.buildActivity(ArtistActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        waitForRows(artist, R.id.artistList, 1);
        // Band's two tracks sit in the nested list of its one album row.
        TrackAdapter tracks = (TrackAdapter) waitForRows(artist, R.id.item_album_tracks_list, 2).getAdapter();
        // A finishing screen binds no rows (see above): the row's long press selects it.
        tracks.toggleSelection(artist, 0);
        ((TrackActionModeCallback) tracks.groupIconOrModeCallback).onActionItemClicked(
                (androidx.appcompat.view.ActionMode) tracks.speakerIconOrActionMode, new RoboMenuItem(R.id.cab_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentSenderRequest request = awaitDeleteRequest(artist);
        // No store row is deleted here; the yes alone must take the selected row off the adapter.
        artist.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        idle();
        // One of Band's two tracks is left.
        assertEquals(1, tracks.getItemCount());
    }

    /** An artist's album row bound again for another album, as the list reuses rows: only the first shows the header, only the last the tracks. */
    @Test
    public void anArtistsReusedAlbumRowShowsOnlyItsOwnSections() throws Exception {
        // A fourth song gives Band a second album, Second, so the artist screen lists two album
        // rows.
        MusicStore.song(4, "Black", "Band", "Second", "Music/Band/black.mp3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvMusic).performClick();
        tap(waitForRows(home, R.id.artists_list, 2).getChildAt(0));
        ArtistActivity artist = Robolectric.buildActivity(ArtistActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView albums = waitForRows(artist, R.id.artistList, 2);
        ArtistTracksAdapter adapter = (ArtistTracksAdapter) albums.getAdapter();
        // One holder bound to position 0, then 1, then 0 again, as a list does when it reuses a
        // row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(albums, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After it is rebound to the second album, the header section must be hidden.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.itemAlbumSection).getVisibility());
        adapter.onBindViewHolder(row, 0);
        // After it is rebound to the first album, the track list must be hidden.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.trackListInArtistList).getVisibility());
    }

    @Test
    public void aScanOfTheChosenFolderHandsANewFileToTheScanner() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.menuSetting);
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(VPlayerSettingsActivity.class.getName(), intent.getComponent().getClassName());
        VPlayerSettingsActivity settings = Robolectric.buildActivity(VPlayerSettingsActivity.class, intent).setup().get();
        settings.findViewById(R.id.clScanMusic).performClick();
        // The scan row in settings records an intent for ScanActivity, and a controller is kept so
        // the screen can be paused and resumed later.
        ActivityController<ScanActivity> scanController = Robolectric.buildActivity(ScanActivity.class, Shadows.shadowOf(settings).getNextStartedActivity()).setup();
        ScanActivity scan = scanController.get();
        scan.findViewById(R.id.btnSelectFolders).performClick();
        FolderSelectActivity folders = Robolectric.buildActivity(FolderSelectActivity.class, Shadows.shadowOf(scan).getNextStartedActivity()).setup().get();
        waitForRows(folders, R.id.rvFolders, 2);
        // The folder screen's radio button is clicked, and its rows are awaited again afterward.
        folders.findViewById(R.id.radioButton).performClick();
        waitForRows(folders, R.id.rvFolders, 2);
        // ScanActivity is paused and resumed after the folder screen, as returning to it would do.
        scanController.pause().resume();

        // A file copied into a chosen folder after the media store last looked.
        File added = new File(((SelectFolder) ScanActivity.selectedFolders.get(0)).path, "yellow.mp3");
        // Three bytes are enough, because only the path handed to the scanner is checked, not the
        // file's contents.
        Files.write(added.toPath(), new byte[]{1, 2, 3});
        scan.findViewById(R.id.btnScan).performClick();
        // ShadowMediaScannerConnection records every path passed to it for scanning.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(added.getPath()));
    }

    /** Room keeps its queries off the main thread. */
    public static <T> T offMain(Callable<T> query) throws Exception {
        // A new single-thread executor is made for each call; get() blocks until the query returns
        // and rethrows its failure wrapped in an ExecutionException, and the finally shuts the
        // worker down either way.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(query).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The first track's menu: add to playlist, a new playlist of this name. */
    static void addToNewPlaylist(RecyclerView tracks, String name) {
        // Opens the first row's menu, so the first track goes into the playlist.
        tracks.getChildAt(0).findViewById(R.id.track_row_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.moreAddPlaylistLayout).performClick();
        idle();
        // The new-playlist item opens a second dialog, with a title field and a positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.itemNewPlaylist).performClick();
        idle();
        AlertDialog named = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.new_playlist_title)).setText(name);
        named.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A fixed 20 idles, roughly 400 ms in all, give the save time to finish, since there is
        // nothing here to poll.
        for (int i = 0; i < 20; i++) {
            idle();
        }
    }

    /** Taps the first view of a row that listens to taps. */
    static boolean tap(View view) {
        // A view with its own click listener is tapped directly; otherwise the children are tried
        // in order and the first successful tap wins, so the search stops there.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        // Returns false when no view in the tree has a listener.
        return false;
    }

    /** The first text of a row. */
    static String text(View view) {
        // A TextView's text is returned even when empty; empty texts are skipped only among
        // children, so the search moves on to the next child.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    static void idle() {
        try {
            // The sleep gives worker threads time to post their results before the main looper is
            // drained; an interrupt only cuts the sleep short.
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
