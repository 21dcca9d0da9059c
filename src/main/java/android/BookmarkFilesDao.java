package android;

import androidx.room.RoomDatabase;

/**
 * Room DAO of tblBookmarkFiles.
 */
public final class BookmarkFilesDao {
    public final RoomDatabase db;

    public BookmarkFilesDao(RoomDatabase db) {
        this.db = db;
    }
}
