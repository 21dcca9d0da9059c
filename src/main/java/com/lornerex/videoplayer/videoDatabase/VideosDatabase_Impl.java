/*
 * Implements the abstract database by building the SQLite open helper from Room's configuration
 * and registering the three tables for change tracking and table clearing. It reports that no DAO
 * needs type converters and that there are no auto-migration specs or auto-migrations. Each DAO
 * accessor creates its DAO lazily, once per database object, using double-checked locking on a
 * volatile field. Concurrent callers therefore share a single DAO instance.
 */
package com.lornerex.videoplayer.videoDatabase;

import android.BookmarkFilesDao;
import kotlin.jvm.internal.Intrinsics;
import android.MultiDatabaseOpenDelegate;
import android.VideoFilesDao;
import android.VideoPlayListDao;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideosDatabase_Impl extends VideosDatabase {
    /**
     * Volatile, so a DAO assigned inside the synchronized block is fully visible to threads that
     * read it on the unlocked fast path.
     */
    public volatile BookmarkFilesDao _bookmarkFilesDao;
    public volatile VideoFilesDao _videoFilesDao;
    public volatile VideoPlayListDao _videoPlayListDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        MultiDatabaseOpenDelegate openDelegate = new MultiDatabaseOpenDelegate(this, 5);
        // The two fixed strings go to RoomOpenHelper as the expected identity hashes, which it
        // checks against a database file that already exists.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, openDelegate, "2d38f803d68d593054d3444bc7a085ea", "ef9d5315e2bac3e9eaef4decd3d8e145");
        Context context = configuration.context;
        // Throws at once if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        // Delegating to the configured factory keeps whatever helper implementation was chosen
        // when the database was built.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so there are no shadow tables or view mappings. Observers are told
        // only about these three tables, which must stay in step with clearAllTables.
        return new InvalidationTracker(this, hashMap, hashMap2, "tblVideoPlaylist", "tblVideoFiles", "tblBookmarkFiles");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // The false argument tells Room that no foreign keys need deferring while the rows of
        // these tables are deleted.
        performClear(false, "tblVideoPlaylist", "tblVideoFiles", "tblBookmarkFiles");
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them requires a type converter to be
        // registered.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(BookmarkFilesDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoFilesDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoPlayListDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means no auto-migration spec objects must be provided when building.
        HashSet hashSet = new HashSet();
        return hashSet;
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, so schema changes depend on migrations added to
        // the builder.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override // com.lornerex.videoplayer.videoDatabase.VideosDatabase
    public final VideoPlayListDao getPlaylistDao() {
        VideoPlayListDao videoPlayListDao;
        // The fast path returns without locking once the DAO exists.
        if (this._videoPlayListDao != null) {
            return this._videoPlayListDao;
        }
        synchronized (this) {
            // Re-check under the lock, because another thread may have created the DAO after the
            // first check. Without it, two DAO objects could be built.
            if (this._videoPlayListDao == null) {
                this._videoPlayListDao = new VideoPlayListDao(this);
            }
            videoPlayListDao = this._videoPlayListDao;
        }
        return videoPlayListDao;
    }

    @Override // com.lornerex.videoplayer.videoDatabase.VideosDatabase
    public final VideoFilesDao getVideoFilesDao() {
        VideoFilesDao videoFilesDao;
        if (this._videoFilesDao != null) {
            return this._videoFilesDao;
        }
        synchronized (this) {
            // Same double-checked pattern as the playlist DAO, guarded by the same lock on this
            // database.
            if (this._videoFilesDao == null) {
                this._videoFilesDao = new VideoFilesDao(this);
            }
            videoFilesDao = this._videoFilesDao;
        }
        return videoFilesDao;
    }

    @Override // com.lornerex.videoplayer.videoDatabase.VideosDatabase
    public final BookmarkFilesDao getBookmarkFilesDao() {
        BookmarkFilesDao bookmarkFilesDao;
        if (this._bookmarkFilesDao != null) {
            return this._bookmarkFilesDao;
        }
        synchronized (this) {
            // The third accessor shares the lock, so creating one DAO briefly blocks the first
            // creation of the others.
            if (this._bookmarkFilesDao == null) {
                this._bookmarkFilesDao = new BookmarkFilesDao(this);
            }
            bookmarkFilesDao = this._bookmarkFilesDao;
        }
        return bookmarkFilesDao;
    }
}
