package android;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insertion adapters of the songs database; kind selects the table. Kind 9 inserts into
 * playlists (the playlists DAO, MediaInfoHolder); kind 14 into tblBookmarkFiles (BookmarkFilesDao).
 */
public final class PlaylistDao2 extends EntityInsertionAdapter<Object> {
    public final int kind;

    public PlaylistDao2(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 9:
                return "INSERT OR ABORT INTO `playlists` (`id`,`title`,`selected`) VALUES (nullif(?, 0),?,?)";
            case 14:
                return "INSERT OR ABORT INTO `tblBookmarkFiles` (`Id`,`fileId`,`name`,`tine`,`read_time`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                throw new IllegalArgumentException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 9:
                Playlist playlist = (Playlist) entity;
                statement.bindLong(1, playlist.id);
                statement.bindString(2, playlist.title);
                // selected is stored as 1 or 0.
                statement.bindLong(3, playlist.selected ? 1 : 0);
                return;
            case 14:
                // The player's bookmark (tblBookmarkFiles): timestamp is `Id`, offset `fileId`,
                // size `tine`, as RoomEntityAdapter kind 16 binds them.
                ReadEntry bookmark = (ReadEntry) entity;
                statement.bindLong(1, bookmark.timestamp);
                statement.bindLong(2, bookmark.offset);
                statement.bindString(3, bookmark.name);
                statement.bindLong(4, bookmark.size);
                statement.bindString(5, bookmark.readTime);
                return;
            default:
                throw new IllegalArgumentException("No insert statement for kind " + this.kind);
        }
    }
}
