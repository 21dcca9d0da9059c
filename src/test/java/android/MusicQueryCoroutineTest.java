/*
 * Checks what MusicQueryCoroutine builds from the media store's audio rows. A ContentProvider
 * registered under the authority "media" answers every query from one in-memory SQLite audio
 * table. addAudio inserts rows through the content resolver, and query runs the coroutine to
 * completion with runBlocking. The test stores three rows, one of them not music, and checks the
 * tracks' count, order and derived fields.
 */
package android;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class MusicQueryCoroutineTest {
    /** The device's media store: its audio table in SQLite, as Android keeps it. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, which is gone with the provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, artist TEXT, _data TEXT, duration INTEGER, album TEXT, album_id INTEGER, track INTEGER, _size INTEGER, is_music INTEGER, bucket_display_name TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is ignored, while selection and sort order pass straight through, so
            // filtering and ordering are the coroutine's own.
            return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("audio", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // EXTERNAL_CONTENT_URI has the authority media, so resolver calls for it reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private void addAudio(long id, String title, String artist, String path, int track, int isMusic) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        values.put("title", title);
        values.put("artist", artist);
        values.put("_data", path);
        // The test expects 215999 ms as 215, so seconds are truncated rather than rounded to 216.
        values.put("duration", 215999);
        values.put("album", "Album " + id);
        // For id 1 this gives album_id 71, the number at the end of the expected cover art URI.
        values.put("album_id", 70 + id);
        values.put("track", track);
        values.put("is_music", isMusic);
        // Takes the parent folder's name: /storage/emulated/0/Music/Live/b.mp3 gives Live.
        values.put("bucket_display_name", path.substring(0, path.lastIndexOf('/')).substring(path.substring(0, path.lastIndexOf('/')).lastIndexOf('/') + 1));
        context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ArrayList<Track> query() throws InterruptedException {
        // The raw Function2 cast lets Java pass MusicQueryCoroutine to runBlocking as its block.
        return (ArrayList<Track>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new MusicQueryCoroutine(context, null));
    }

    @Test
    public void readsTheMusicInTheMediaStore() throws Exception {
        // Inserted with id 2 first, yet First is expected first, so the order comes from the
        // query, not from insertion.
        addAudio(2L, "Second", "Band", "/storage/emulated/0/Music/Live/b.mp3", 2005, 1);
        addAudio(1L, "First", null, "/storage/emulated/0/Music/a.mp3", 3, 1);
        addAudio(3L, "Ringtone", "Phone", "/storage/emulated/0/Ringtones/r.ogg", 0, 0);

        ArrayList<Track> tracks = query();

        // The ringtone row has is_music 0 and is left out.
        assertEquals(2, tracks.size());
        Track first = tracks.get(0);
        assertEquals("First", first.title);
        assertEquals(1L, first.mediaStoreId);
        // A track without an artist is listed under the code's "<unknown>".
        assertEquals("<unknown>", first.artist);
        assertEquals("Music", first.folderName);
        assertEquals(215, first.duration);
        assertEquals("content://media/external/audio/albumart/71", first.coverArt);
        Track second = tracks.get(1);
        assertEquals("Live", second.folderName);
        // The disc part of 2005 is dropped.
        assertEquals(5, second.trackId);
    }
}
