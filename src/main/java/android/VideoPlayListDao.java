package android;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO of tblVideoPlaylist, the video playlists (MediaGroup rows).
 */
public final class VideoPlayListDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<MediaGroup> insertAdapter;
    public final StatementQuery deleteStatement;
    /** Renames a playlist: the new name (1) of the playlist of this id (2) and old name (3). */
    public final StatementQuery updateStatement;

    public VideoPlayListDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<MediaGroup>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `tblVideoPlaylist` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaGroup group) {
                statement.bindLong(1, group.id);
                if (group.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.name);
                }
            }
        };
        this.deleteStatement = new StatementQuery(db, 28);
        this.updateStatement = new StatementQuery(db, 29);
    }

    /**
     * Inserts group, replacing a playlist of the same id; an id of 0 gets a new one. Returns the
     * row id.
     */
    public long insertPlaylist(MediaGroup group) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long rowId = insertAdapter.insertAndReturnId(group);
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }
}
