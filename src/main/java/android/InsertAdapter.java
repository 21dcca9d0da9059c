/*
 * Writes Track objects into playedtracks. Room takes the SQL from createQuery and calls bind once
 * per inserted track to fill the statement's 13 placeholders in column order.
 */
package android;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insertion adapter for the songs database's played tracks.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Track> {
    /**
     * kind is stored but not read by this adapter.
     */
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0. OR REPLACE makes an insert that
        // conflicts with an existing row overwrite it rather than fail.
        return "INSERT OR REPLACE INTO `playedtracks` (`id`,`media_store_id`,`title`,`artist`,`path`,`duration`,`album`,`cover_art`,`playlist_id`,`track_id`,`is_fav`,`date`,`folder_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Track track) {
        // Placeholder indices are 1-based and must follow the column list in createQuery.
        statement.bindLong(1, track.id);
        statement.bindLong(2, track.mediaStoreId);
        // SQLite's bindString rejects null, so title, artist, path, album, coverArt and folderName
        // must all be non-null.
        statement.bindString(3, track.title);
        statement.bindString(4, track.artist);
        statement.bindString(5, track.path);
        statement.bindLong(6, track.duration);
        statement.bindString(7, track.album);
        statement.bindString(8, track.coverArt);
        statement.bindLong(9, track.playlistId);
        statement.bindLong(10, track.trackId);
        // A track played from the library is not a favourite and carries no date yet.
        statement.bindLong(11, 0);
        statement.bindString(12, "");
        statement.bindString(13, track.folderName);
    }
}
