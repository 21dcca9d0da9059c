package com.lornerex.videoplayer.homeVideo;

import android.AppPreferences;
import android.Manifest;
import android.PrefsAdRequestHelper;
import android.VideoFileDao;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * The device's media store for the collection screens' tests: video files written under a
 * temporary ".../storage/emulated/0/Movies" folder, answered from an in-memory table.
 */
public class DeviceVideos extends ContentProvider {
    static SQLiteDatabase db;
    // The app's databases are static, so a later test's videos take new media store ids.
    static int nextId = 1;

    /** Writes the named videos into one folder and installs the store; returns the folder. */
    public static File install(String... names) throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0);
        PrefsAdRequestHelper.prefs = prefs;
        AppPreferences.sharedPrefs = prefs;
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _size TEXT, date_modified TEXT,"
                + " mime_type TEXT, _data TEXT, duration TEXT, bucket_display_name TEXT)");
        File dir = new File(Files.createTempDirectory("device").toFile(), "storage/emulated/0/Movies");
        dir.mkdirs();
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            db.execSQL("INSERT INTO video VALUES (?, ?, '3', '1700000000', 'video/mp4', ?, '61000', 'Movies')",
                    new Object[]{nextId++, names[i], file.getPath()});
        }
        Robolectric.setupContentProvider(DeviceVideos.class, MediaStore.AUTHORITY);
        return dir;
    }

    /** Writes a video into the folder named folder beside dir, with its row. */
    public static void installBeside(File dir, String folder, String name) throws Exception {
        File file = new File(new File(dir.getParentFile(), folder), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        db.execSQL("INSERT INTO video VALUES (?, ?, '3', '1700000000', 'video/mp4', ?, '61000', ?)",
                new Object[]{nextId++, name, file.getPath(), folder});
    }

    /**
     * Runs the main looper until list shows count rows (its data is read on the IO dispatcher),
     * or once for a count of -1, and lays the list out.
     */
    public static RecyclerView rows(RecyclerView list, int count) {
        for (int i = 0; i < (count < 0 ? 1 : 200) && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The names of a playlist's videos, read as the screens read them (off the main thread). */
    public static List<String> playlist(int id) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> VideoFileDao.INSTANCE.getPlaylistVideos(id)
                .stream().map(v -> v.name).collect(Collectors.toList())).get();
    }

    /** Removes a video of dir as the system's delete does: its file and its row. */
    public static void delete(File dir, String name) {
        new File(dir, name).delete();
        db.execSQL("DELETE FROM video WHERE _display_name = ?", new Object[]{name});
    }

    /** Empties the favourites again: the app's databases outlive a test, and other tests count them. */
    public static void forgetFavourites() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> VideoFileDao.INSTANCE.deleteByPlaylist(99)).get();
    }

    public static void idle() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("video", projection, selection, args, null, null, sortOrder);
    }

    @Override public String getType(Uri uri) { return "video/*"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    // The app's own delete of a row (a lock's) takes it.
    @Override public int delete(Uri uri, String selection, String[] args) { return db.delete("video", selection, args); }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

    /** The system's delete consent: a pending intent for the screen to launch. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
