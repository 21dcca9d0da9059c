package android;

import androidx.room.RoomDatabase;

/**
 * Room DAO of tblBookmarkFiles.
 */
public final class BookmarkFilesDao {
    public final RoomDatabase db;
    public final PlaylistDao2 insertAdapter;
    /** Renames a bookmark (QueryCountCoroutine): name by Id and fileId. */
    public final StatementQuery updateStatement;

    public BookmarkFilesDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new PlaylistDao2(db, 14);
        this.updateStatement = new StatementQuery(db, 20);
    }

    /** Inserts the bookmark; the caller holds the transaction (DatabaseTransactionCoroutine). */
    public void persist(ReadEntry bookmark) {
        this.insertAdapter.insert(bookmark);
    }
}
