package android;

import androidx.room.RoomDatabase;

/**
 * Room DAO of tblBookmarkFiles.
 */
public final class BookmarkFilesDao {
    public final RoomDatabase db;
    public final PlaylistDao2 insertAdapter;

    public BookmarkFilesDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new PlaylistDao2(db, 14);
    }

    /** Inserts the bookmark; the caller holds the transaction (DatabaseTransactionCoroutine). */
    public void persist(ReadEntry bookmark) {
        this.insertAdapter.insert(bookmark);
    }
}
