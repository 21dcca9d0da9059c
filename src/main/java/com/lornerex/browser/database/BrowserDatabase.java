package com.lornerex.browser.database;

import android.DownloadTask;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lornerex.videoplayer.extra.MyApplication;

/**
 * The browser's database: history, bookmarks, downloads and the ad hosts it blocks. One instance
 * serves the whole app; it is opened on first use.
 */
public abstract class BrowserDatabase extends RoomDatabase {

    /**
     * Volatile so a database opened by one thread is seen fully built by the others.
     */
    public static volatile BrowserDatabase instance;

    /**
     * Opens the database on first use. The download notifications and the browser's bookmark
     * icon read and write it on the main thread, so main-thread queries are allowed.
     */
    public static BrowserDatabase getInstance() {
        if (instance == null) {
            synchronized (BrowserDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(MyApplication.appInstance, BrowserDatabase.class, "browser.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the download's row: a new row for a task without one, which then takes the new
     * row's id, else the row of its id is replaced. In a transaction, so the downloads lists
     * watching tbl_downloads are told.
     */
    public final void saveDownload(DownloadTask task) {
        ContentValues values = new ContentValues();
        if (task.id != 0) {
            values.put("id", task.id);
        }
        values.put("downloadId", task.downloadId);
        values.put("filename", task.filename);
        values.put("downloadUrl", task.downloadUrl);
        values.put("status", task.status);
        values.put("totalBytes", task.totalBytes);
        values.put("downloadedBytes", task.downloadedBytes);
        values.put("progress", task.progress);
        values.put("filePath", task.filePath);
        values.put("speed", task.speed);
        values.put("statusByte", task.statusByte);
        values.put("cookie1", task.cookie1);
        values.put("cookie2", task.cookie2);
        values.put("userAgent", task.userAgent);
        runInTransaction(() -> {
            long rowId = getOpenHelper().getWritableDatabase().insert("tbl_downloads", SQLiteDatabase.CONFLICT_REPLACE, values);
            task.id = (int) rowId;
        });
    }
}
