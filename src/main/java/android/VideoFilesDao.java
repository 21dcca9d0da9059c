package android;

import androidx.room.RoomDatabase;

/**
 * Room DAO of tblVideoFiles.
 */
public final class VideoFilesDao {
    public final RoomDatabase db;

    public VideoFilesDao(RoomDatabase db) {
        this.db = db;
    }
}
