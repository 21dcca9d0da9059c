/*
 * Reads and writes the tracks table through the RoomDatabase directly, with hand-written SQL.
 * insertAll binds each track into one compiled statement inside a single transaction, so a batch
 * either lands whole or, on an exception, not at all; write does the same for a delete that takes
 * one argument. read runs a query and maps every cursor row to a Track by column name, and getAll
 * and getTracks differ only in their WHERE clause. Every write first asserts it is not running
 * inside a suspending transaction.
 */
package android;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The songs database's track DAO: the tracks table, one row per track and playlist.
 */
public final class TrackRepository {
    public final RoomDatabase database;
    // Deletes tracks by id; the tracks list's multi-delete uses it.
    public final EntityDeletionOrUpdateAdapter<Track> deleteAdapter;

    public TrackRepository(RoomDatabase database) {
        this.database = database;
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Track>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tracks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Track track) {
                // Binds the row id, not media_store_id, so only the one playlist row carrying that
                // id is deleted.
                statement.bindLong(1, track.id);
            }
        };
    }

    // A track already in the playlist keeps its row (the unique index on media_store_id, playlist_id).
    public final void insertAll(List<Track> tracks) {
        database.assertNotSuspendingTransaction();
        // The track's own id is never bound, so SQLite assigns a new one to each inserted row.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR IGNORE INTO `tracks` (`media_store_id`,`title`,`artist`,`path`,`duration`,`album`,`cover_art`,`playlist_id`,`track_id`,`folder_name`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        database.beginTransaction();
        try {
            for (Track track : tracks) {
                statement.bindLong(1, track.mediaStoreId);
                statement.bindString(2, track.title);
                statement.bindString(3, track.artist);
                statement.bindString(4, track.path);
                statement.bindLong(5, track.duration);
                statement.bindString(6, track.album);
                statement.bindString(7, track.coverArt);
                statement.bindLong(8, track.playlistId);
                statement.bindLong(9, track.trackId);
                statement.bindString(10, track.folderName);
                statement.bindLong(11, track.size);
                statement.executeInsert();
            }
            // Reached only when every insert has returned; an exception skips it, so
            // endTransaction rolls the whole batch back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final ArrayList<Track> getAll() {
        return read("SELECT * FROM tracks", new Object[0]);
    }

    public final ArrayList<Track> getTracks(int playlistId) {
        // Returns an empty list when the playlist has no rows.
        return read("SELECT * FROM tracks WHERE playlist_id = ?", new Object[]{playlistId});
    }

    // Drops the track from every playlist.
    public final void removeById(long mediaStoreId) {
        write("DELETE FROM tracks WHERE media_store_id = ?", mediaStoreId);
    }

    public final void removeTrack(long mediaStoreId) {
        removeById(mediaStoreId);
    }

    /**
     * Binds one long to the statement's single placeholder and commits the update in its own
     * transaction; the statement is closed even when the update throws, and a failure of close
     * itself is swallowed.
     */
    private void write(String sql, long value) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindLong(1, value);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    private ArrayList<Track> read(String sql, Object[] args) {
        ArrayList<Track> tracks = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                // Columns are found by name, so their order in the table does not matter; a
                // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
                tracks.add(new Track(cursor.getLong(cursor.getColumnIndexOrThrow("id")), cursor.getLong(cursor.getColumnIndexOrThrow("media_store_id")), cursor.getString(cursor.getColumnIndexOrThrow("title")), cursor.getString(cursor.getColumnIndexOrThrow("artist")), cursor.getString(cursor.getColumnIndexOrThrow("path")), cursor.getInt(cursor.getColumnIndexOrThrow("duration")), cursor.getString(cursor.getColumnIndexOrThrow("album")), cursor.getString(cursor.getColumnIndexOrThrow("cover_art")), cursor.getInt(cursor.getColumnIndexOrThrow("playlist_id")), cursor.getInt(cursor.getColumnIndexOrThrow("track_id")), cursor.getString(cursor.getColumnIndexOrThrow("folder_name")), cursor.getLong(cursor.getColumnIndexOrThrow("size"))));
            }
        }
        return tracks;
    }
}
