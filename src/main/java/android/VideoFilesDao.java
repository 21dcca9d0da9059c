package android;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room DAO of tblVideoFiles: the videos of each playlist (MediaFileInfo rows; order is the
 * playlist, 99 the favourites).
 */
public final class VideoFilesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MediaFileInfo> insertIfMissing;
    /** Removes the row of a file (argument 1) in a playlist (argument 2). */
    public final StatementQuery updateVideo;
    public final StatementQuery deleteByPlaylist;
    /** Gives a file's rows a new fileId (1) and name (2) in place of its old fileId (3). */
    public final StatementQuery updateStatement;

    public VideoFilesDao(RoomDatabase database) {
        this.database = database;
        this.insertIfMissing = new EntityInsertionAdapter<MediaFileInfo>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `tblVideoFiles` (`path`,`name`,`size`,`date`,`contentUri`,`type`,`duration`,`bucketName`,`playlistId`,`fileId`,`Id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaFileInfo file) {
                statement.bindString(1, file.path);
                statement.bindString(2, file.name);
                statement.bindString(3, file.size);
                statement.bindString(4, file.date);
                statement.bindString(5, file.contentUri);
                statement.bindString(6, file.type);
                statement.bindString(7, file.duration);
                statement.bindString(8, file.bucketName);
                statement.bindLong(9, file.order);
                statement.bindLong(10, file.fileId);
                statement.bindLong(11, file.timestamp);
            }
        };
        this.updateVideo = new StatementQuery(database, 24);
        this.deleteByPlaylist = new StatementQuery(database, 25);
        this.updateStatement = new StatementQuery(database, 27);
    }

    /**
     * Stores the files in one transaction; each keeps the playlist of its order.
     */
    public void insertPlaylistItems(List<MediaFileInfo> files) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertIfMissing.insert(files);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
