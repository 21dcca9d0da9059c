/*
 * Builds a songs database as version 4 left it and inserts one media store track twice in playlist
 * 1 and once in playlist 2. It then runs SchemaMigration(4, 5, 4) and checks the new tracks table:
 * one row per playlist, with the first-listed path kept.
 */
package android;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemaMigrationTest {
    /** The songs table as version 4 of the songs database left it. */
    private static SupportSQLiteDatabase version4() {
        // No name is given, so the database lives in memory and each call starts empty.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .callback(new SupportSQLiteOpenHelper.Callback(4) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // The key is (path, playlist_id), so one media_store_id can sit twice in a
                        // playlist under different paths.
                        db.execSQL("CREATE TABLE songs (media_store_id INTEGER NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, path TEXT NOT NULL, duration INTEGER NOT NULL, album TEXT NOT NULL, playlist_id INTEGER NOT NULL, track_id INTEGER NOT NULL DEFAULT 0, cover_art TEXT default '' NOT NULL, PRIMARY KEY(path, playlist_id))");
                    }

                    // Left empty because the database is only ever created at version 4.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        // Opening the database runs onCreate.
        return helper.getWritableDatabase();
    }

    @Test
    public void aTrackTwiceInAPlaylistIsKeptOnceWhenTracksTakeTheirMediaStoreKey() {
        SupportSQLiteDatabase db = version4();
        // The same media store track, listed in playlist 1 under its old and its new path.
        db.execSQL("INSERT INTO songs (media_store_id, title, artist, path, duration, album, playlist_id) VALUES (7, 'Song', 'Band', '/Music/song.mp3', 200, 'Album', 1)");
        db.execSQL("INSERT INTO songs (media_store_id, title, artist, path, duration, album, playlist_id) VALUES (7, 'Song', 'Band', '/Music/New/song.mp3', 200, 'Album', 1)");
        // The same track in another playlist has to survive as its own row.
        db.execSQL("INSERT INTO songs (media_store_id, title, artist, path, duration, album, playlist_id) VALUES (7, 'Song', 'Band', '/Music/song.mp3', 200, 'Album', 2)");

        // SongsDatabase.MIGRATION_4_5
        new SchemaMigration(4, 5, 4).migrate(db);

        Cursor cursor = db.query("SELECT playlist_id, path FROM tracks ORDER BY playlist_id");
        // Three rows become two: the duplicate in playlist 1 collapses, and playlist 2 keeps its
        // own row.
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        // The first row listed wins.
        assertEquals("/Music/song.mp3", cursor.getString(1));
        cursor.close();
    }
}
