/*
 * Reads and writes the playedtracks table by hand through RoomDatabase, compiling SQL into
 * SupportSQLiteStatement objects and mapping cursor rows to PlayedTrack. Each write follows one
 * pattern: bind, run inside a transaction, mark it successful, then end the transaction and close
 * the statement in finally. Each read goes through read, which maps every column by name and
 * returns a list that may be empty. The is_fav flag divides the table, and the queries filter on 0
 * or 1.
 */
package android;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The songs database's played-tracks DAO (playedtracks table). SongsDatabase_Impl sets its fields.
 * Rows with is_fav = 1 are the favourites; the others are the play history.
 */
public final class CacheIndexStore {
    public RoomDatabase database;
    public InsertAdapter insertAdapter;
    public SharedStatement deleteStatement;
    public SharedStatement clearStatement;

    /** Records a played (or favourite) track; a row with the same id is replaced. */
    public final void insert(PlayedTrack track) {
        // nullif(?, 0) binds NULL when the id is 0, which leaves the choice of row id to SQLite.
        // With any other id, OR REPLACE overwrites the row that holds the same key.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `playedtracks` (`id`,`media_store_id`,`title`,`artist`,`path`,`duration`,`album`,`cover_art`,`playlist_id`,`track_id`,`is_fav`,`date`,`folder_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)");
        statement.bindLong(1, track.id);
        statement.bindLong(2, track.mediaStoreId);
        // Text columns go through bindText because bindString does not accept null; numeric fields
        // are bound directly.
        bindText(statement, 3, track.title);
        bindText(statement, 4, track.artist);
        bindText(statement, 5, track.path);
        statement.bindLong(6, track.duration);
        bindText(statement, 7, track.album);
        bindText(statement, 8, track.coverArt);
        statement.bindLong(9, track.playlistId);
        statement.bindLong(10, track.trackId);
        statement.bindLong(11, track.isFav);
        bindText(statement, 12, track.date);
        bindText(statement, 13, track.folderName);
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the transaction back.
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Closing the statement in finally releases it even when the insert fails.
            closeStatement(statement);
        }
    }

    /** The play history: every row that is not a favourite. */
    public final ArrayList<PlayedTrack> getPlayedTracks() {
        return read("SELECT * FROM playedtracks WHERE is_fav = 0", new Object[0]);
    }

    /** The favourites, as the add-to-playlist sheet's favourites row counts them (DispatchTask2 kind 2). */
    public final ArrayList<PlayedTrack> getAll() {
        return read("SELECT * FROM playedtracks WHERE is_fav = 1", new Object[0]);
    }

    /** The favourite row of this media store id, or null when the track is no favourite. */
    public final PlayedTrack findById(long mediaStoreId) {
        ArrayList<PlayedTrack> rows = read("SELECT * FROM playedtracks WHERE media_store_id = ? AND is_fav = 1", new Object[]{mediaStoreId});
        // Only the first matching row is returned, even if several favourite rows share the media
        // store id.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** findById under the name the playing screens' loaders call. */
    public final PlayedTrack findByMediaStoreId(long mediaStoreId) {
        return findById(mediaStoreId);
    }

    /** Drops history rows older than seven days; favourites stay. */
    public final void trimHistory() {
        // date is compared with the text that date('now','-7 day') returns, and the test is
        // strict, so a row dated exactly seven days back is kept.
        write(database.compileStatement("DELETE FROM playedtracks WHERE date < date('now','-7 day') AND is_fav = 0"));
    }

    public final void deleteById(long mediaStoreId) {
        // Deletes every row with that media store id, favourite and history alike.
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM playedtracks WHERE media_store_id = ?");
        statement.bindLong(1, mediaStoreId);
        write(statement);
    }

    /**
     * Shared by trimHistory and deleteById. It takes over the statement and always closes it,
     * whether or not the update succeeds.
     */
    private void write(SupportSQLiteStatement statement) {
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            closeStatement(statement);
        }
    }

    /**
     * close declares IOException; a failure here is swallowed so that it does not replace the
     * outcome of the transaction.
     */
    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private ArrayList<PlayedTrack> read(String sql, Object[] args) {
        ArrayList<PlayedTrack> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when a lookup throws, and
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(new PlayedTrack(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getLong(cursor.getColumnIndexOrThrow("media_store_id")), cursor.getString(cursor.getColumnIndexOrThrow("title")), cursor.getString(cursor.getColumnIndexOrThrow("artist")), cursor.getString(cursor.getColumnIndexOrThrow("path")), cursor.getInt(cursor.getColumnIndexOrThrow("duration")), cursor.getString(cursor.getColumnIndexOrThrow("album")), cursor.getString(cursor.getColumnIndexOrThrow("cover_art")), cursor.getInt(cursor.getColumnIndexOrThrow("playlist_id")), cursor.getInt(cursor.getColumnIndexOrThrow("track_id")), cursor.getInt(cursor.getColumnIndexOrThrow("is_fav")), cursor.getString(cursor.getColumnIndexOrThrow("date")), cursor.getString(cursor.getColumnIndexOrThrow("folder_name"))));
            }
        }
        // Empty, never null, when no row matches.
        return rows;
    }
}
