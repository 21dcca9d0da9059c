package com.lornerex.videoplayer;

import static org.junit.Assert.assertEquals;

import android.AppPreferences;
import android.Manifest;
import android.PrefsAdRequestHelper;
import android.QueryTextListener;
import android.VideoUtils;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The home screen, launched through the manifest over a media store that holds three videos:
 * its list shows them in the stored sort order, the search narrows it, and a multi-selection adds
 * a video to the first-run "Favourite Videos" playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The media store's video table, answered from an in-memory SQLite table. */
    public static class MediaRows extends ContentProvider {
        static SQLiteDatabase db;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("video", projection, selection, args, null, null, sortOrder);
        }

        @Override public String getType(Uri uri) { return "video/*"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void mediaStoreWithThreeVideos() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        PrefsAdRequestHelper.prefs = prefs;
        AppPreferences.sharedPrefs = prefs;
        prefs.edit().putString("videoSortBy", "vsName").putString("videoSubSortBy", "ASC").commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);

        MediaRows.db = SQLiteDatabase.create(null);
        MediaRows.db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _size TEXT,"
                + " date_modified TEXT, mime_type TEXT, _data TEXT, duration TEXT)");
        File dir = Files.createTempDirectory("videos").toFile();
        String[] names = {"beach.mp4", "album.mp4", "cat.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            MediaRows.db.execSQL("INSERT INTO video VALUES (?, ?, '3', '1700000000', 'video/mp4', ?, '61000')",
                    new Object[]{i + 1, names[i], file.getPath()});
        }
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    @Test
    public void listsTheMediaStoresVideosSortedAndSearched() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 3);
        assertEquals("album.mp4", name(list, 0));
        assertEquals("cat.mp4", name(list, 2));

        new QueryTextListener().onQueryTextChange("bea");
        list = waitForRows(activity, 1);
        assertEquals("beach.mp4", name(list, 0));
    }

    @Test
    public void addsASelectedVideoToThePlaylist() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 3);
        list.getChildAt(0).performLongClick();
        activity.findViewById(R.id.tvAddToPlaylist).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView playlists = sheet.findViewById(R.id.rvAllPlaylist);
        playlists.getChildAt(0).performClick();
        idle();

        Cursor rows = VideoUtils.INSTANCE.getVideosDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM tblVideoFiles WHERE playlistId = ?", new Object[]{99});
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("album.mp4", rows.getString(0));
    }

    // The list is read on the IO dispatcher; the main looper then posts it to the adapter.
    private static RecyclerView waitForRows(HomeActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvFileName)).getText().toString();
    }

    private static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
