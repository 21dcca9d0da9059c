/*
 * Runs the locker flow from HomeActivity into PrivateLockerActivity and back out. The media store
 * is served from an in-memory SQLite table with one video row pointing at a real three-byte temp
 * file. Setup points both preference helpers at one SharedPreferences file, sets the sort order
 * and grants the media read permissions, and registers the provider last so it sees the filled
 * table. Each activity is built by hand from the Intent its predecessor started. Background work
 * is awaited with idle and waitForRows, which sleep briefly and then drain the main looper.
 */
package com.lornerex.videoplayer.homePrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.AppPreferences;
import android.Manifest;
import android.PrefsAdRequestHelper;
import android.VideoUtils;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.homeFolder.FolderViewActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The locker from the home screen: a video selected in the home list is locked (it leaves the
 * list), the private tab asks for a new PIN and opens the locker, which lists the video with its
 * size; the locker's selection adds it to the favourites, and its row menu unlocks it back into a
 * public folder.
 */
@RunWith(RobolectricTestRunner.class)
public class LockVideoTest {

    /** The media store's video table, answered from an in-memory SQLite table. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test fills the
         * database in setup and the provider reads that same database.
         */
        static SQLiteDatabase db;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every uri reads the one video table. Projection, selection, args and sort order pass
            // straight to SQLite, with no grouping.
            return db.query("video", projection, selection, args, null, null, sortOrder);
        }

        @Override public String getType(Uri uri) { return "video/*"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        /**
         * Deletes remove the matching rows and return their count, so a delete made by the app
         * shows in later queries.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return db.delete("video", selection, args); }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private File video;

    @Before
    public void mediaStoreWithAVideo() throws Exception {
        // PrefsAdRequestHelper and AppPreferences each hold a static field, so both are pointed at
        // the same preferences file.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        PrefsAdRequestHelper.prefs = prefs;
        AppPreferences.sharedPrefs = prefs;
        // commit writes synchronously, so the sort order is in place before HomeActivity starts.
        prefs.edit().putString("videoSortBy", "vsName").commit();
        // Both read permissions are granted before any activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // create(null) opens an in-memory database, and setup builds a fresh one for each test.
        MediaRows.db = SQLiteDatabase.create(null);
        // The column names are the media store's own (_id, _display_name, _size, date_modified,
        // mime_type, _data, duration), so queries written against the store run unchanged on this
        // table.
        MediaRows.db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _size TEXT,"
                + " date_modified TEXT, mime_type TEXT, _data TEXT, duration TEXT)");
        video = new File(Files.createTempDirectory("videos").toFile(), "beach.mp4");
        // Three bytes make the size that the locker later shows as "3B".
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The row's _data column is bound to the temp file's path, so moving the file is visible
        // on disk. The duration of 61000 ms is one minute and one second.
        MediaRows.db.execSQL("INSERT INTO video VALUES (1, 'beach.mp4', '3', '1700000000', 'video/mp4', ?, '61000')", new Object[]{video.getPath()});
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    @Test
    public void aVideoLockedFromHomeShowsInTheLockerAndUnlocksBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Returns the home list once it holds the one video and has been laid out, so
        // getChildAt(0) exists.
        RecyclerView list = waitForRows(home, R.id.rvVideo, 1);
        list.getChildAt(0).performLongClick();
        // tvLock acts on the current selection and asks for confirmation in a dialog.
        home.findViewById(R.id.tvLock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for zero rows shows that the locked video left the home list.
        waitForRows(home, R.id.rvVideo, 0);
        // The locked copy is expected in the .private subfolder of the public Video Player folder,
        // and the original file must be gone.
        File locked = new File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private/beach.mp4");
        assertTrue(locked.exists());
        assertFalse(video.exists());

        home.findViewById(R.id.tvPrivate).performClick();
        // With no PIN saved, the private tab starts PinActivity in create mode, which the title
        // check below confirms.
        Intent pinIntent = shadowOf(home).getNextStartedActivity();
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, pinIntent).setup().get();
        assertEquals(pin.getString(R.string.create_your_pin), ((TextView) pin.findViewById(R.id.tvPinTitle)).getText().toString());
        // Two rounds of 1, 2, 3, 4: the first sets the PIN and the second confirms it. Each round
        // advances the main looper by 1 s so delayed steps run.
        for (int round = 0; round < 2; round++) {
            for (int key : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4}) {
                pin.findViewById(key).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        // The fallback "0" would mean no PIN was saved.
        assertEquals("1234", PrefsAdRequestHelper.prefs.getString("saved_passcode_key", "0"));
        Intent lockerIntent = shadowOf(pin).getNextStartedActivity();
        PrivateLockerActivity locker = Robolectric.buildActivity(PrivateLockerActivity.class, lockerIntent).setup().get();
        // The locker lists its files under a header per day.
        RecyclerView hidden = waitForRows(locker, R.id.rvVideo, 2);
        // Row 1 is the file, and its size reads 3B from the three bytes written in setup.
        assertEquals("beach.mp4", ((TextView) hidden.getChildAt(1).findViewById(R.id.tvFileName)).getText().toString());
        assertEquals("3B", ((TextView) hidden.getChildAt(1).findViewById(R.id.ivFileSize)).getText().toString());

        // The selection's "more" menu adds the video to the favourites and ends the selection.
        hidden.getChildAt(1).performLongClick();
        // The long click enters selection mode, which shows the multiple-selection title bar.
        assertEquals(View.VISIBLE, locker.findViewById(R.id.clMultipleTitle).getVisibility());
        locker.findViewById(R.id.tvMore).performClick();
        choose(R.id.menuAddFavourite);
        idle();
        assertEquals(View.GONE, locker.findViewById(R.id.clMultipleTitle).getVisibility());
        // The favourite is written in the background.
        Cursor favourites = null;
        // Polls up to 100 rounds, through the app's database open helper, until tblVideoFiles
        // holds a row for playlist 99.
        for (int i = 0; i < 100 && (favourites == null || favourites.getCount() == 0); i++) {
            idle();
            favourites = VideoUtils.INSTANCE.getVideosDatabase().getOpenHelper().getReadableDatabase().query("SELECT name FROM tblVideoFiles WHERE playlistId = ?", new Object[]{99});
        }
        assertEquals(1, favourites.getCount());

        // The row menu acts on that one row, and menuUnlock moves the file out of the locker.
        hidden.getChildAt(1).findViewById(R.id.ivMenu).performClick();
        choose(R.id.menuUnlock);
        // An emptied locker shows its empty layout in place of the list.
        View empty = locker.findViewById(R.id.llEmptyLayout);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Unlocked files land in Downloads/Video Player, not in the original temp folder.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Player/beach.mp4").exists());
        assertFalse(locked.exists());
    }

    private static void idle() {
        try {
            // The sleep gives background threads time to work before the main looper runs what is
            // due. An interrupt only shortens the wait.
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        // idle() runs only the tasks due now and does not advance the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Taps the item of the open popup menu.
    private static void choose(int itemId) {
        // Clicks every item whose id matches, passing the list itself as the parent and the
        // position as both position and id.
        ListView menu = FolderViewActivityTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(menu, i, i);
            }
        }
    }

    // The lists are read in the background; the main looper then posts them to the adapter.
    private static RecyclerView waitForRows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits up to 100 rounds, about 2 s of sleeps, until an adapter exists with exactly count
        // items. A timeout then shows up as a failed count assertion.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
        // RecyclerView creates child views only during layout, so the list is measured and laid
        // out at 1080 by 1920 before callers use getChildAt.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
