/*
 * Row for a played video, holding its file id and path, duration, subtitle source, index, path and
 * delay, and its last-used date. save inserts this row and update writes it over the stored one.
 * Each goes through the DAO from VideoDatabase inside its own Room transaction.
 */
package android;

import androidx.room.RoomDatabase;

import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

public final class VideoEntity {

    public String lastUsedDate;
    public final long fileId;
    public final String filePath;
    public long duration;
    public String subtitleSource;
    public int subtitleIndex;
    public String lastSubtitlePath;
    public int subtitleDelay;

    public VideoEntity(String lastUsedDate, long fileId, String filePath, long duration, String subtitleSource, int subtitleIndex, String lastSubtitlePath, int subtitleDelay) {
        this.lastUsedDate = lastUsedDate;
        this.fileId = fileId;
        this.filePath = filePath;
        this.duration = duration;
        this.subtitleSource = subtitleSource;
        this.subtitleIndex = subtitleIndex;
        this.lastSubtitlePath = lastSubtitlePath;
        this.subtitleDelay = subtitleDelay;
    }

    public final void save() {
        DownloadDatabaseHolder videoDao = VideoDatabase.getVideoDao();
        // The DAO adapters take entities, so this object is wrapped in a one-element array.
        VideoEntity[] videoEntityArr = {this};
        RoomDatabase roomDatabase = videoDao.database;
        // The check runs before beginTransaction, so if it throws, no transaction is left open.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            videoDao.insertAdapter.insert(videoEntityArr[0]);
            // Reached only if insert did not throw; endTransaction in finally then commits, and
            // without this mark it rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Writes this entity over its row (the one of its fileId) in a transaction. It ends
     * uncommitted if the update throws.
     */
    public final void update() {
        DownloadDatabaseHolder videoDao = VideoDatabase.getVideoDao();
        VideoEntity[] videoEntityArr = {this};
        RoomDatabase roomDatabase = videoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // handleMultiple is given the one-element array holding this entity.
            videoDao.updateAdapter.handleMultiple(videoEntityArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
