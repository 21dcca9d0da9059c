package android;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the rows of tbl_downloads that query selects, each as a DownloadTask. kind tells the list
 * it serves: 2 the completed downloads, 3 the running ones. Room's LiveData calls it again after
 * every change of the table.
 */
public final class DownloadQueryCallable implements Callable<List<DownloadTask>> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;
    public final int kind;

    public DownloadQueryCallable(RoomDatabase database, RoomSQLiteQuery query, int kind) {
        this.database = database;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<DownloadTask> call() {
        ArrayList<DownloadTask> tasks = new ArrayList<>();
        try (Cursor cursor = this.database.query(this.query)) {
            while (cursor.moveToNext()) {
                DownloadTask task = new DownloadTask();
                task.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                task.downloadId = cursor.getInt(cursor.getColumnIndexOrThrow("downloadId"));
                task.filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"));
                task.downloadUrl = cursor.getString(cursor.getColumnIndexOrThrow("downloadUrl"));
                task.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
                task.totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow("totalBytes"));
                task.downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow("downloadedBytes"));
                task.progress = cursor.getInt(cursor.getColumnIndexOrThrow("progress"));
                task.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
                task.speed = cursor.getInt(cursor.getColumnIndexOrThrow("speed"));
                task.statusByte = cursor.getInt(cursor.getColumnIndexOrThrow("statusByte"));
                task.cookie1 = cursor.getString(cursor.getColumnIndexOrThrow("cookie1"));
                task.cookie2 = cursor.getString(cursor.getColumnIndexOrThrow("cookie2"));
                task.userAgent = cursor.getString(cursor.getColumnIndexOrThrow("userAgent"));
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * The query is held for the LiveData's whole life and given back to Room's pool with it.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }
}
