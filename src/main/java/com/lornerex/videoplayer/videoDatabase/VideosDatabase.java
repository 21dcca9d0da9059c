/*
 * Room database base type with one accessor each for the playlist, video-file and bookmark DAOs,
 * which a subclass supplies; a public static field holds a shared instance.
 */
package com.lornerex.videoplayer.videoDatabase;

import android.BookmarkFilesDao;
import androidx.room.RoomDatabase;
import android.VideoFilesDao;
import android.VideoPlayListDao;

public abstract class VideosDatabase extends RoomDatabase {

    public static VideosDatabase instance;

    public abstract VideoPlayListDao getPlaylistDao();

    public abstract VideoFilesDao getVideoFilesDao();

    public abstract BookmarkFilesDao getBookmarkFilesDao();
}
