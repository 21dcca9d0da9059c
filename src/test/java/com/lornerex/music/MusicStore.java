package com.lornerex.music;

import android.AppPreferences;
import android.PrefsAdRequestHelper;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.lornerex.music.services.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The device's media store for the music tests: its audio table in SQLite, with the albums and
 * artists views Android derives from it, and an empty video table.
 */
public class MusicStore extends ContentProvider {
    private static File root;
    private SQLiteDatabase db;

    public static void install() {
        root = null;
        Robolectric.setupContentProvider(MusicStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Leaves no playing track and no preferences of this test's Application in the app's static
     * fields, for the tests that follow.
     */
    public static void tearDown() {
        drainQueueWorker();
        MusicService.mediaPlayer = null;
        MusicService.currentTrack = null;
        MusicService.isPlaying = false;
        MusicService.queue = new ArrayList<>();
        PrefsAdRequestHelper.prefs = null;
        AppPreferences.sharedPrefs = null;
    }

    /**
     * Adds a song whose file (a few bytes, under a temporary folder, at the given path) the media
     * player can open; its album and artist ids follow their names. Returns the file's path.
     */
    public static String song(long id, String title, String artist, String album, String name) throws IOException {
        if (root == null) {
            root = Files.createTempDirectory("storage").toFile();
        }
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        String path = file.getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(180000, 0));
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        values.put("title", title);
        values.put("artist", artist);
        values.put("artist_id", Math.abs(artist.hashCode()));
        values.put("_data", path);
        values.put("duration", 180000);
        values.put("album", album);
        values.put("album_id", Math.abs(album.hashCode()));
        values.put("track", (int) id);
        values.put("is_music", 1);
        values.put("year", 2020);
        String folder = path.substring(0, path.lastIndexOf('/'));
        values.put("bucket_display_name", folder.substring(folder.lastIndexOf('/') + 1));
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return path;
    }

    /**
     * Waits for the jobs that the service's queue worker (a static thread, shared by every test)
     * holds, so that none of them runs into the next step or the next test, however slow the machine.
     */
    static void drainQueueWorker() {
        try {
            ((ExecutorService) MusicService.queueWorker).submit(() -> { }).get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * INIT reads the queue and starts its track off the main thread (DispatchTask2 kind 7): waits
     * until that track plays, and a little longer for what INIT posts after the player starts
     * preparing (the widget's broadcast, the events).
     */
    public static void awaitPlaying(long trackId) {
        drainQueueWorker();
        for (int i = 0, playing = 0; i < 1000 && playing < 5; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            boolean started = MusicService.isPlaying && MusicService.currentTrack != null
                    && MusicService.currentTrack.mediaStoreId == trackId;
            playing = started ? playing + 1 : 0;
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, artist TEXT, artist_id INTEGER,"
                + " _data TEXT, duration INTEGER, album TEXT, album_id INTEGER, track INTEGER, _size INTEGER, is_music INTEGER,"
                + " year INTEGER, bucket_display_name TEXT, date_modified INTEGER, date_added INTEGER, mime_type TEXT)");
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, artist, artist_id, MIN(year) AS minyear,"
                + " COUNT(*) AS numsongs FROM audio GROUP BY album_id");
        db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, COUNT(DISTINCT album_id) AS number_of_albums,"
                + " COUNT(*) AS number_of_tracks FROM audio GROUP BY artist_id");
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _size INTEGER, date_modified INTEGER,"
                + " mime_type TEXT, _data TEXT, duration INTEGER, bucket_display_name TEXT, title TEXT, date_added INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        String path = uri.getPath();
        if (path.contains("/video/")) return "video";
        if (path.contains("/albums")) return "albums";
        if (path.contains("/artists")) return "artists";
        return "audio";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        String id = table.equals("audio") && uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
        if (id != null) {
            return db.query(table, projection, "_id = ?", new String[]{id}, null, null, sortOrder);
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
    }

    @Override
    public String getType(Uri uri) {
        return "audio/mpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
        return id != null ? db.delete(table(uri), "_id = ?", new String[]{id}) : db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    /** The system's delete consent: a pending intent for the screen to launch. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
