package android;

import androidx.room.RoomDatabase;

import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

public final class VideoEntity {

    public String path;
    public final long dateAdded;
    public final String folderName;
    public long duration;
    public String extraInfo;
    public int width;
    public String itemName;
    public int status;

    public VideoEntity(String path, long dateAdded, String folderName, long duration, String extraInfo, int width, String itemName, int status) {
        this.path = path;
        this.dateAdded = dateAdded;
        this.folderName = folderName;
        this.duration = duration;
        this.extraInfo = extraInfo;
        this.width = width;
        this.itemName = itemName;
        this.status = status;
    }

    /**
     * Inserts this entity in a transaction. The statement is released even if the insert throws,
     * and the write commits only if setTransactionSuccessful is reached.
     */
    public final void save() {
        DownloadDatabaseHolder videoDao = VideoDatabase.getVideoDao();
        VideoEntity[] videoEntityArr = {this};
        RoomDatabase roomDatabase = videoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            videoDao.insertAdapter.insert(videoEntityArr[0]);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Writes this entity over its row (the one of its fileId) in a transaction. It ends
     * uncommitted if the update throws.
     */
    public final void remove() {
        DownloadDatabaseHolder videoDao = VideoDatabase.getVideoDao();
        VideoEntity[] videoEntityArr = {this};
        RoomDatabase roomDatabase = videoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            videoDao.deleteAdapter.handleMultiple(videoEntityArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
