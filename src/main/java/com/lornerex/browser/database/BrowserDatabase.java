package com.lornerex.browser.database;

import android.BookmarkItem;
import android.DownloadTask;
import android.HistoryItem;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lornerex.videoplayer.extra.MyApplication;

import java.util.ArrayList;
import java.util.List;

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
     * row's id, else the row of its id is updated (a row cancelled meanwhile stays gone). In a
     * transaction, so the downloads lists watching tbl_downloads are told.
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
            if (task.id != 0) {
                getOpenHelper().getWritableDatabase().update("tbl_downloads", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", new Object[]{task.id});
                return;
            }
            long rowId = getOpenHelper().getWritableDatabase().insert("tbl_downloads", SQLiteDatabase.CONFLICT_REPLACE, values);
            task.id = (int) rowId;
        });
    }

    /**
     * Whether host is one of the ad hosts the browser blocks (tbl_ad_hosts).
     */
    public final boolean isBlockedHost(String host) {
        try (Cursor cursor = query("SELECT 1 FROM tbl_ad_hosts WHERE host = ? LIMIT 1", new Object[]{host})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * Records a blocked request in tbl_blocked_ad: the page that made it and the ad host it went
     * to, in one transaction.
     */
    public final void saveBlockedRequest(String page, String adHost) {
        ContentValues values = new ContentValues();
        values.put("host", page);
        values.put("ad_host", adHost);
        runInTransaction(() -> {
            getOpenHelper().getWritableDatabase().insert("tbl_blocked_ad", SQLiteDatabase.CONFLICT_NONE, values);
        });
    }

    /**
     * Whether url is saved as a bookmark (tbl_bookmark).
     */
    public final boolean isBookmarked(String url) {
        try (Cursor cursor = query("SELECT 1 FROM tbl_bookmark WHERE url = ? LIMIT 1", new Object[]{url})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * The bookmarks, in the order they were saved.
     */
    public final List<BookmarkItem> getBookmarks() {
        ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
        try (Cursor cursor = query("SELECT * FROM tbl_bookmark ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                BookmarkItem item = new BookmarkItem(cursor.getString(cursor.getColumnIndexOrThrow("title")), cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("resName")), cursor.getString(cursor.getColumnIndexOrThrow("icon")), cursor.getString(cursor.getColumnIndexOrThrow("bgColor")));
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                bookmarks.add(item);
            }
        }
        return bookmarks;
    }

    /**
     * Saves a bookmark; in a transaction, so the bookmark grids watching tbl_bookmark are told.
     */
    public final void addBookmark(BookmarkItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title);
        values.put("url", item.url);
        values.put("resName", item.resName);
        values.put("icon", item.icon);
        values.put("bgColor", item.bgColor);
        runInTransaction(() -> {
            item.id = getOpenHelper().getWritableDatabase().insert("tbl_bookmark", SQLiteDatabase.CONFLICT_NONE, values);
        });
    }

    /**
     * Removes every bookmark of url.
     */
    public final void removeBookmark(String url) {
        runInTransaction(() -> {
            getOpenHelper().getWritableDatabase().delete("tbl_bookmark", "url = ?", new Object[]{url});
        });
    }

    /**
     * Removes the history row of item (its delete button in the history list).
     */
    public final void deleteHistory(HistoryItem item) {
        runInTransaction(() -> {
            getOpenHelper().getWritableDatabase().delete("tbl_history", "id = ?", new Object[]{item.id});
        });
    }
}
