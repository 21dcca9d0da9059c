/*
 * Room database exposed as a process-wide singleton that is built on the first getVideoDao call
 * with the application context. Later calls reuse that instance and return its DAO.
 */
package com.lornerex.videoplayer.videoPlayer.database;

import android.DownloadDatabaseHolder;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lornerex.videoplayer.extra.MyApplication;

public abstract class VideoDatabase extends RoomDatabase {

    @SuppressLint("StaticFieldLeak")
    public static volatile VideoDatabase instance;

    /**
     * Returns the DAO of this database.
     */
    public abstract DownloadDatabaseHolder videoDao();


    public static DownloadDatabaseHolder getVideoDao() {
        Context appContext = MyApplication.appInstance.getApplicationContext();

        // Double-checked locking: the volatile field plus the second null check inside the lock
        // ensure concurrent first callers build only one database.
        if (instance == null) {
            synchronized (VideoDatabase.class) {
                if (instance == null) {
                    RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(appContext.getApplicationContext(), VideoDatabase.class, "video_db_new");
                    // Queries may run on the main thread, so DAO calls can block the UI.
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                }
            }
        }
        //noinspection ConstantConditions
        return instance.videoDao();
    }

}
