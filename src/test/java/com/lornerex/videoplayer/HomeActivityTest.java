/*
 * Robolectric tests that drive HomeActivity against a fake media store. MediaRows answers the
 * MediaStore authority from an in-memory SQLite table, and the @Before method fills that table
 * with three small files under the Movies directory, grants the media permissions and seeds the
 * sort preferences. Each test builds and sets up the activity, then calls idle(), which sleeps
 * briefly and drains the main looper, so work posted back from background dispatchers and Room
 * executors reaches the views. waitForRows and waitForName poll the rvVideo list, then measure and
 * lay it out so row views exist for clicks and name reads. The static MediaRows.db and the two
 * static preference fields are shared state, and @Before replaces them before every test.
 */
package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.AppPreferences;
import android.FolderEntry;
import android.LayoutAdapter;
import android.Manifest;
import android.PrefsAdRequestHelper;
import android.QueryTextListener;
import android.VideoUtils;
import android.VideoEntity;
import android.VideoFolderFragment2;
import android.VideoFragment;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager.widget.ViewPager;

import com.lornerex.videoplayer.homePrivate.PinActivity;
import com.lornerex.videoplayer.homeVideo.DeviceVideos;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;

import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen, launched through the manifest over a media store that holds three videos:
 * its list shows them in the stored sort order, the search narrows it, and a multi-selection adds
 * a video to the first-run "Favourite Videos" playlist; then one test for each other job of the
 * screen (tabs, sort, view mode, the player's intent, delete (with the folders tab's reload, also
 * after a row menu's delete and after a lock), the selection bar's close and select-all, lock, the
 * continue bar, the exit sheet, the download-complete receiver, the old PIN key, the
 * storage-permission path and a row menu's add to playlist).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The media store's video table, answered from an in-memory SQLite table. */
    public static class MediaRows extends ContentProvider {
        static SQLiteDatabase db;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, so every query under the media store authority reads the one
            // "video" table; projection, selection, arguments and sort order pass straight
            // through, with no group-by or having.
            return db.query("video", projection, selection, args, null, null, sortOrder);
        }

        @Override public String getType(Uri uri) { return "video/*"; }
        /**
         * Inserts add nothing and deletes below remove nothing, so a test that needs a row gone
         * deletes it from db itself, standing in for the system's delete.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The uri's last path segment is used as the _id, and the caller's selection and
            // arguments are ignored: an update on a uri ending in "2" changes only the row with
            // _id 2 (album.mp4). The rename test relies on this to change a row's name and path.
            return db.update("video", values, "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        /** The system's delete consent: a pending intent for the screen to launch. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every method name gets the same answer.
            Bundle result = new Bundle();
            // An immutable pending intent around an empty Intent, stored under EXTRA_RESULT; the
            // screen hands it on as an intent-sender request, which the delete tests read back
            // from getLastIntentSenderRequest.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    /**
     * The Movies directory on external storage that holds the three files; tests build expected
     * paths from it.
     */
    private File dir;

    @Before
    public void mediaStoreWithThreeVideos() throws Exception {
        // Both static preference fields get the same "MySharedPref" object, so a value written
        // through one helper is read back through the other.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        PrefsAdRequestHelper.prefs = prefs;
        AppPreferences.sharedPrefs = prefs;
        // Sort by name ascending, so the list opens as album, beach, cat; commit writes
        // synchronously, before any activity is built.
        prefs.edit().putString("videoSortBy", "vsName").putString("videoSubSortBy", "ASC").commit();
        // With both media permissions granted the activity reads the store at once; the permission
        // test denies them again before building.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);

        // Passing null gives an in-memory database that lives only as long as this reference.
        MediaRows.db = SQLiteDatabase.create(null);
        // Column names follow the media store's; _size and duration are stored as TEXT.
        MediaRows.db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _size TEXT,"
                + " date_modified TEXT, mime_type TEXT, _data TEXT, duration TEXT)");
        dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        String[] names = {"beach.mp4", "album.mp4", "cat.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            // Three bytes make a real file on disk, which the lock, rename and history tests check
            // for.
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            // Ids 1 to 3 go to beach, album and cat in that order; _size '3' matches the bytes
            // written and _data holds each file's path.
            MediaRows.db.execSQL("INSERT INTO video VALUES (?, ?, '3', '1700000000', 'video/mp4', ?, '61000')",
                    new Object[]{i + 1, names[i], file.getPath()});
        }
        // Registered last so that any media store query the activity makes already finds the three
        // rows.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    @Test
    public void listsTheMediaStoresVideosSortedAndSearched() {
        // Name-ascending order puts album.mp4 first and cat.mp4 third.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 3);
        assertEquals("album.mp4", name(list, 0));
        assertEquals("cat.mp4", name(list, 2));

        // A fresh listener, bound to no view, is given "bea"; only beach.mp4 contains it, so a
        // single row is expected.
        new QueryTextListener().onQueryTextChange("bea");
        list = waitForRows(activity, 1);
        assertEquals("beach.mp4", name(list, 0));
    }

    @Test
    public void addsASelectedVideoToThePlaylist() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 3);
        // A long click on row 0 (album.mp4) starts multi-selection and shows the selection bar.
        list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flowMultipleMenu).getVisibility());
        activity.findViewById(R.id.tvAddToPlaylist).performClick();
        idle();
        // The sheet opened by tvAddToPlaylist, holding the playlists.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView playlists = sheet.findViewById(R.id.rvAllPlaylist);
        // The playlists are read on Room's executor, and the first run writes its own on the IO dispatcher.
        for (int i = 0; i < 100 && playlists.getChildCount() == 0; i++) {
            idle();
        }
        // Clicks the first playlist; the check below expects its id to be 99.
        playlists.getChildAt(0).performClick();
        idle();

        // The row is written on the IO dispatcher.
        Object[] row = {99, new File(dir, "album.mp4").getPath()};
        // The saved row is matched on both playlist id and file path.
        String query = "SELECT name FROM tblVideoFiles WHERE playlistId = ? AND path = ?";
        SupportSQLiteDatabase db = VideoUtils.INSTANCE.getVideosDatabase().getOpenHelper().getReadableDatabase();
        // Each round sleeps at least 20 ms, so up to 100 rounds wait at least two seconds before
        // the assertion decides.
        for (int i = 0; i < 100 && count(db.query(query, row)) == 0; i++) {
            idle();
        }
        // Exactly one row is expected, so a second insert of the same video would also fail the
        // test.
        assertEquals(1, count(db.query(query, row)));
    }

    @Test
    public void theTabsTurnThePagesAndPrivateOpensTheLocker() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Explore turns to page 3 and Hot to page 1.
        activity.findViewById(R.id.tvExplore).performClick();
        assertEquals(3, pager.getCurrentItem());
        activity.findViewById(R.id.tvHot).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Private changes no page; it starts PinActivity.
        activity.findViewById(R.id.tvPrivate).performClick();
        assertEquals(PinActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSortSheetsKeyAndOrderSortTheList() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3);
        // Opens the sort sheet over a list already loaded in name-ascending order.
        activity.findViewById(R.id.tvSort).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Date marked, then name: the key last marked is the one stored.
        ((View) sheet.findViewById(R.id.ivSortDate).getParent()).performClick();
        ((View) sheet.findViewById(R.id.ivSortName).getParent()).performClick();
        // Choosing the order applies the sort and closes the sheet, which the next check confirms.
        sheet.findViewById(R.id.tvDescending).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("vsName", PrefsAdRequestHelper.prefs.getString("videoSortBy", null));
        assertEquals("DESC", PrefsAdRequestHelper.prefs.getString("videoSubSortBy", null));
        // Name-descending order puts cat.mp4 first and album.mp4 last; waitForName polls because
        // the sorted list replaces the shown one.
        RecyclerView list = waitForName(activity, 0, "cat.mp4");
        assertEquals("album.mp4", name(list, 2));
    }

    @Test
    public void theViewModeShowsTheVideosAsAGrid() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3);
        // Toggles from list to grid; the rows are bound again, so the wait fetches the list
        // afresh.
        activity.findViewById(R.id.tvViewMode).performClick();
        RecyclerView list = waitForRows(activity, 3);
        assertEquals("videoGrid", PrefsAdRequestHelper.prefs.getString("videoType", null));
        // Each row carries both layouts and shows only the one for the stored mode.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.layoutGrid).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.layoutList).getVisibility());
    }

    @Test
    public void aTapOpensThePlayerOnTheList() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Row 1 is beach.mp4 in name order; its index goes out as "position" with all three
        // videos.
        waitForRows(activity, 3).getChildAt(1).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(3, intent.getParcelableArrayListExtra("videoList").size());
    }

    @Test
    public void aDeleteAsksTheSystemAndReloadsOnItsYes() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selects album.mp4, the first row.
        waitForRows(activity, 3).getChildAt(0).performLongClick();
        activity.findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        // The system deletes the row, then answers yes.
        MediaRows.db.execSQL("DELETE FROM video WHERE _display_name = 'album.mp4'");
        // Dispatching RESULT_OK under the request's own code plays the system's consent; the
        // screen then reloads to two rows with beach.mp4 first and ends the selection.
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        RecyclerView list = waitForRows(activity, 2);
        assertEquals("beach.mp4", name(list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.flowMultipleMenu).getVisibility());
    }

    @Test
    public void aDeleteAlsoReloadsTheFoldersTab() throws Exception {
        // The folders tab lists the videos under the primary storage, as DeviceVideos stores them.
        File movies = DeviceVideos.install("beach.mp4", "cat.mp4");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 2).getChildAt(0).performLongClick();
        // The folders tab is fetched and read before the delete so the check below proves a reload
        // and not a first read.
        VideoFolderFragment2 folders = foldersTab(activity);
        assertEquals(2, folderVideos(folders));
        activity.findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        // The system deletes the file and its row, then answers yes.
        DeviceVideos.delete(movies, "beach.mp4");
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        // The videos list reaching one row does not mean the folders tab has reloaded, so that tab
        // is polled on its own.
        waitForRows(activity, 1);
        for (int i = 0; i < 100 && folderVideos(folders) != 1; i++) {
            idle();
        }
        assertEquals(1, folderVideos(folders));
    }

    @Test
    public void aRowsDeleteAlsoReloadsTheFoldersTab() throws Exception {
        File movies = DeviceVideos.install("beach.mp4", "cat.mp4");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The row's own menu button opens a popup for that one video.
        waitForRows(activity, 2).getChildAt(0).findViewById(R.id.ivMenu).performClick();
        VideoFolderFragment2 folders = foldersTab(activity);
        assertEquals(2, folderVideos(folders));
        // Item 3 of the row popup is the delete, which opens a confirmation dialog.
        clickPopupItem(activity, 3);
        // The test's store deletes no row: the video goes here, file and row, as the system's would.
        DeviceVideos.delete(movies, "beach.mp4");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // After the confirmation the list drops to one row and the folders tab is polled again.
        waitForRows(activity, 1);
        for (int i = 0; i < 100 && folderVideos(folders) != 1; i++) {
            idle();
        }
        assertEquals(1, folderVideos(folders));
    }

    @Test
    public void aLockAlsoReloadsTheFoldersTab() throws Exception {
        DeviceVideos.install("beach.mp4", "cat.mp4");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 2).getChildAt(0).performLongClick();
        VideoFolderFragment2 folders = foldersTab(activity);
        assertEquals(2, folderVideos(folders));
        // Lock on the selected video; after confirming, the folders tab's first folder should hold
        // one file.
        activity.findViewById(R.id.tvLock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && folderVideos(folders) != 1; i++) {
            idle();
        }
        assertEquals(1, folderVideos(folders));
    }

    /**
     * Looks for the first VideoFragment among the activity's fragments, then for the
     * VideoFolderFragment2 among its children; get() throws if either is not yet added.
     */
    private static VideoFolderFragment2 foldersTab(HomeActivity activity) {
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        return (VideoFolderFragment2) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFolderFragment2).findFirst().get();
    }

    // The videos of the folders tab's first folder, once the tab has read them.
    private static int folderVideos(VideoFolderFragment2 folders) {
        // Waits until the tab has an adapter with a non-empty item list.
        for (int i = 0; i < 100 && (folders.adapter == null || ((List<?>) folders.adapter.items).isEmpty()); i++) {
            idle();
        }
        // If the list is still empty after 100 rounds, get(0) throws instead of returning a count.
        return ((FolderEntry) ((List<?>) folders.adapter.items).get(0)).files.size();
    }

    @Test
    public void theSelectionBarsCloseEndsTheSelection() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 3);
        list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flowMultipleMenu).getVisibility());
        // Closing hides the selection bar and the row's checkbox.
        activity.findViewById(R.id.ivCloseMultiple).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.flowMultipleMenu).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.checkbox).getVisibility());
    }

    @Test
    public void uncheckingSelectAllUnticksTheRows() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3).getChildAt(0).performLongClick();
        // The first click ticks every row, checked here on row 2; the second click unticks them,
        // checked on row 0.
        activity.findViewById(R.id.cbMultiple).performClick();
        // Rows are bound again after each click, so the list is fetched and laid out anew.
        RecyclerView list = waitForRows(activity, 3);
        assertTrue(((CompoundButton) list.getChildAt(2).findViewById(R.id.checkbox)).isChecked());
        activity.findViewById(R.id.cbMultiple).performClick();
        list = waitForRows(activity, 3);
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aLockMovesTheSelectionIntoThePrivateFolder() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3).getChildAt(0).performLongClick();
        activity.findViewById(R.id.tvLock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The locked copy is expected as ".private/album.mp4" under the public "Video Player"
        // directory.
        File locked = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private/album.mp4");
        for (int i = 0; i < 100 && !locked.exists(); i++) {
            idle();
        }
        assertTrue(locked.exists());
        // The source file must be gone too, so a copy that leaves the original fails.
        assertFalse(new File(dir, "album.mp4").exists());
    }

    @Test
    public void theContinueBarPlaysTheLastVideo() {
        String path = new File(dir, "cat.mp4").getPath();
        // A history entry pointing at cat.mp4 is saved before the activity starts, so the continue
        // prompt has a video to offer.
        new VideoEntity("1700000000", 3L, path, 5000L, "NORMAL", 0, null, 0).save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The history is read on the IO dispatcher.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            idle();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tvContinue).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<?> videos = intent.getParcelableArrayListExtra("videoList");
        // Only the continued video is passed to the player.
        assertEquals(1, videos.size());
    }

    @Test
    public void theHistoryStripShowsThePlayedVideosTheListHolds() {
        String path = new File(dir, "cat.mp4").getPath();
        new VideoEntity("1700000000", 3L, path, 5000L, "NORMAL", 0, null, 0).save();
        // The second entry points at gone.mp4, a file the store does not list, so the strip is
        // expected to drop it.
        new VideoEntity("1700000001", 9L, new File(dir, "gone.mp4").getPath(), 0L, "NORMAL", 0, null, 0).save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3);
        // The history is read on the IO dispatcher too.
        View strip = activity.findViewById(R.id.clHistory);
        for (int i = 0; i < 100 && strip.getVisibility() != View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.VISIBLE, strip.getVisibility());
        RecyclerView items = activity.findViewById(R.id.rvHistoryVideo);
        // One item means only cat.mp4 survives the match against the list.
        for (int i = 0; i < 100 && items.getAdapter().getItemCount() != 1; i++) {
            idle();
        }
        assertEquals(1, items.getAdapter().getItemCount());
        // Measured and laid out so the strip creates the child view that is clicked.
        items.measure(1080, 400);
        items.layout(0, 0, 1080, 400);
        items.getChildAt(0).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theHistoryStripLeadsWithTheVideoPlayedLast() {
        // The two entries differ in their first field, and beach.mp4's is the larger.
        new VideoEntity("1700000000000", 3L, new File(dir, "cat.mp4").getPath(), 0L, "NORMAL", 0, null, 0).save();
        new VideoEntity("1700000100000", 1L, new File(dir, "beach.mp4").getPath(), 0L, "NORMAL", 0, null, 0).save();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3);
        RecyclerView items = activity.findViewById(R.id.rvHistoryVideo);
        // The strip is filled from the history, then again from the videos the list holds.
        for (int i = 0; i < 50; i++) {
            idle();
        }
        List<?> strip = ((LayoutAdapter) items.getAdapter()).getCurrentList();
        // beach.mp4 must lead the strip ahead of cat.mp4.
        assertEquals(new File(dir, "beach.mp4").getPath(), ((VideoEntity) strip.get(0)).filePath);
    }

    @Test
    public void backOpensTheExitSheetWhoseExitCloses() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Back does not finish at once; it shows the exit sheet.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishedDownloadReloadsTheList() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3);
        // dog.mp4 joins the store after the list loaded, so the list stays at three rows until
        // something reloads it.
        File dog = new File(dir, "dog.mp4");
        Files.write(dog.toPath(), new byte[]{1, 2, 3});
        MediaRows.db.execSQL("INSERT INTO video VALUES (4, 'dog.mp4', '3', '1700000000', 'video/mp4', ?, '61000')",
                new Object[]{dog.getPath()});
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse("https://example.invalid/dog.mp4")));
        // The shadow download is marked successful so the screen's status lookup for this id finds
        // a completed download.
        Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the enqueued id; a fourth row proves the receiver reloaded the
        // list.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitForRows(activity, 4);
    }

    @Test
    public void theOldPinKeyMovesToThePasscode() {
        SharedPreferences old = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The old PIN sits under "pin" in the default preferences.
        old.edit().putString("pin", "1234").commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Setup copies it to "saved_passcode_key" in the shared preferences and leaves an empty
        // string under the old key rather than removing it.
        assertEquals("1234", PrefsAdRequestHelper.prefs.getString("saved_passcode_key", null));
        assertEquals("", old.getString("pin", null));
    }

    @Test
    public void withoutMediaAccessHomeAsksAndListsOnceGranted() {
        String[] media = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        // Denied, so the screen must request both permissions.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(media);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(media), Arrays.asList(request.requestedPermissions));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        // The grant is passed in by hand, standing in for the system's answer; the list then loads
        // all three rows.
        activity.onRequestPermissionsResult(request.requestCode, media,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForRows(activity, 3);
    }

    @Test
    public void shareSendsTheSelection() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3).getChildAt(0).performLongClick();
        // tvMore opens a popup whose item 0 shares the selection.
        activity.findViewById(R.id.tvMore).performClick();
        clickPopupItem(activity, 0);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream's uri ends in album.mp4, the selected row.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("album.mp4"));
    }

    @Test
    public void aRenameRenamesTheFileAndItsRow() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3).getChildAt(0).findViewById(R.id.ivMenu).performClick();
        // Item 2 of the row popup opens the rename dialog.
        clickPopupItem(activity, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etPlaylistName)).setText("zebra");
        dialog.findViewById(R.id.btnRename).performClick();
        // "zebra" becomes zebra.mp4, which sorts last under name-ascending order, with beach.mp4
        // moving to the front.
        RecyclerView list = waitForName(activity, 2, "zebra.mp4");
        assertEquals("beach.mp4", name(list, 0));
        // The file is renamed on disk as well as in the store's row.
        assertTrue(new File(dir, "zebra.mp4").exists());
    }

    @Test
    public void aRowsMenuAddsItsVideoToAPlaylist() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForRows(activity, 3).getChildAt(0).findViewById(R.id.ivMenu).performClick();
        // Item 4 of the row popup opens the playlist sheet.
        clickPopupItem(activity, 4);
        RecyclerView playlists = ShadowDialog.getLatestDialog().findViewById(R.id.rvAllPlaylist);
        for (int i = 0; i < 100 && playlists.getChildCount() == 0; i++) {
            idle();
        }
        playlists.getChildAt(0).performClick();
        Object[] row = {99, new File(dir, "album.mp4").getPath()};
        String query = "SELECT name FROM tblVideoFiles WHERE playlistId = ? AND path = ?";
        SupportSQLiteDatabase db = VideoUtils.INSTANCE.getVideosDatabase().getOpenHelper().getReadableDatabase();
        for (int i = 0; i < 100 && count(db.query(query, row)) == 0; i++) {
            idle();
        }
        assertEquals(1, count(db.query(query, row)));
        // One more round lets the toast posted after the write show.
        idle();
        assertEquals(activity.getString(R.string.added_to_playlist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterARotationPrivateStillOpensTheLocker() {
        // The pages come back from the fragment manager; the tabs ask the restored videos page.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        activity.findViewById(R.id.tvPrivate).performClick();
        assertEquals(PinActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterARotationTheSortStillSortsTheList() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().recreate().get();
        waitForRows(activity, 3);
        activity.findViewById(R.id.tvSort).performClick();
        // Only the order changes, so the key stays vsName and cat.mp4 leads.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDescending).performClick();
        waitForName(activity, 0, "cat.mp4");
    }

    /** Clicks an item of the popup menu shown last (androidx's PopupMenu lists its items in a window of its own). */
    private static void clickPopupItem(Activity activity, int position) {
        // The shadow window manager lists every view added to a window, in order.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        List<View> views = windows.getViews();
        // The view added last holds the newest popup, and the ListView is found inside it.
        ListView items = findList(views.get(views.size() - 1));
        // No item view is passed; the position doubles as the item id.
        items.performItemClick(null, position, position);
        idle();
    }

    /**
     * Depth-first search returning the first ListView found, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    // The list is read on the IO dispatcher; the main looper then posts it to the adapter.
    private static RecyclerView waitForRows(HomeActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        // The list may not exist yet, or may have no adapter or the wrong count; each round idles
        // and looks it up again.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            idle();
            // The videos tab's page is added once the pager is shown and laid out.
            list = activity.findViewById(R.id.rvVideo);
        }
        // Fails here if the count is still wrong after 100 rounds.
        assertEquals(count, list.getAdapter().getItemCount());
        // Measured and laid out at 1080 by 1920 so the RecyclerView creates child views; without
        // it getChildAt and findViewHolderForAdapterPosition return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    // A list of the same length comes in place of the shown one.
    private static RecyclerView waitForName(HomeActivity activity, int position, String name) {
        // The list is fetched again each round because a new one may replace the one held.
        RecyclerView list = waitForRows(activity, 3);
        for (int i = 0; i < 100 && !name(list, position).equals(name); i++) {
            idle();
            list = waitForRows(activity, 3);
        }
        assertEquals(name, name(list, position));
        return list;
    }

    private static int count(Cursor rows) {
        // try-with-resources on the existing variable closes the cursor once it is counted.
        try (rows) {
            return rows.getCount();
        }
    }

    private static String name(RecyclerView list, int position) {
        // Needs the list laid out, otherwise the holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvFileName)).getText().toString();
    }

    private static void idle() {
        try {
            // The sleep gives background threads time to post their results before the main looper
            // runs them; an interrupt just cuts the wait short.
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        // Runs every task queued on the main looper, including those just posted from other
        // threads.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
