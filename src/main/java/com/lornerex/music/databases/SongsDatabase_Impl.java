/*
 * Concrete SongsDatabase in which each DAO accessor builds its store on first use. It checks a
 * volatile field, then checks again while holding the lock on this database, so concurrent callers
 * share one instance. createOpenHelper wraps a RoomOpenHelper with a MultiDatabaseOpenDelegate and
 * hands it to the configured SQLite helper factory. createInvalidationTracker lists the seven
 * watched tables. The remaining overrides report one empty converter list per store type and no
 * automatic migrations.
 */
package com.lornerex.music.databases;

import android.CacheIndexStore;
import android.ChangeAdapter;
import android.InsertAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.MapSource;
import android.MediaInfoHolder;
import android.MultiDatabaseOpenDelegate;
import android.QueueManager;
import android.SharedStatement;
import android.TrackRepository;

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

public final class SongsDatabase_Impl extends SongsDatabase {
    /**
     * These fields are written only inside synchronized blocks on this object. volatile makes a
     * fully built store visible to the unlocked fast-path reads.
     */
    public volatile QueueManager _albumDao;
    public volatile MediaInfoHolder _artistDao;
    /**
     * Holds the store that playlistDao returns.
     */
    public volatile MapSource _bookmarkDao;
    public volatile CacheIndexStore _queueDao;
    public volatile TrackRepository _trackDao;

    @Override // com.lornerex.music.databases.SongsDatabase
    public final MapSource playlistDao() {
        MapSource mapSource;
        // Fast path: once the field is set, the store is returned without taking the lock.
        if (this._bookmarkDao != null) {
            return this._bookmarkDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that two threads which both saw null still create only
            // one MapSource.
            if (this._bookmarkDao == null) {
                this._bookmarkDao = new MapSource(this, 0);
            }
            // Read inside the lock so the returned value is the stored one, whichever thread built
            // it.
            mapSource = this._bookmarkDao;
        }
        return mapSource;
    }

    @Override // com.lornerex.music.databases.SongsDatabase
    public final CacheIndexStore queueDao() {
        CacheIndexStore cacheIndexStore;
        if (this._queueDao != null) {
            return this._queueDao;
        }
        synchronized (this) {
            if (this._queueDao == null) {
                // The store is fully populated before being published to _queueDao, so no caller
                // can obtain a partly built one.
                CacheIndexStore queueStore = new CacheIndexStore();
                queueStore.database = this;
                queueStore.insertAdapter = new InsertAdapter(this, 8);
                // created but not kept by the store
                new ChangeAdapter(this, 11);
                // Deletion and clearing use two separate SharedStatement instances that differ
                // only in their int argument.
                queueStore.deleteStatement = new SharedStatement(this, 7);
                queueStore.clearStatement = new SharedStatement(this, 8);
                this._queueDao = queueStore;
            }
            cacheIndexStore = this._queueDao;
        }
        return cacheIndexStore;
    }

    @Override // com.lornerex.music.databases.SongsDatabase
    public final MediaInfoHolder artistDao() {
        MediaInfoHolder mediaInfoHolder;
        if (this._artistDao != null) {
            return this._artistDao;
        }
        synchronized (this) {
            if (this._artistDao == null) {
                this._artistDao = new MediaInfoHolder(this, 0);
            }
            mediaInfoHolder = this._artistDao;
        }
        return mediaInfoHolder;
    }

    @Override // com.lornerex.music.databases.SongsDatabase
    public final QueueManager albumDao() {
        QueueManager queueManager;
        if (this._albumDao != null) {
            return this._albumDao;
        }
        synchronized (this) {
            if (this._albumDao == null) {
                // QueueManager and TrackRepository take only the database, while MapSource and
                // MediaInfoHolder also receive an int argument.
                this._albumDao = new QueueManager(this);
            }
            queueManager = this._albumDao;
        }
        return queueManager;
    }

    @Override // com.lornerex.music.databases.SongsDatabase
    public final TrackRepository trackDao() {
        TrackRepository trackRepository;
        if (this._trackDao != null) {
            return this._trackDao;
        }
        synchronized (this) {
            if (this._trackDao == null) {
                this._trackDao = new TrackRepository(this);
            }
            trackRepository = this._trackDao;
        }
        return trackRepository;
    }

    @Override // android.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _db) {
        // RoomOpenHelper receives the configuration, the open delegate and two fixed strings as
        // given, and becomes the callback the SQLite helper invokes.
        RoomOpenHelper _openCallback = new RoomOpenHelper(_db, new MultiDatabaseOpenDelegate(this, 3), "2eb39b393bdb71495add1f1657d89dbf", "ce52c9eb233cc476601072b38925dd76");
        Context context = _db.context;
        // Throws a NullPointerException naming context if the configuration carries none.
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing false for useNoBackupDirectory and allowDataLossOnRecovery keeps those options
        // off. A null name yields an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, _db.name, _openCallback, false, false);
        // The factory from the configuration chooses the concrete SQLite helper implementation.
        SupportSQLiteOpenHelper _helper = _db.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // android.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so both maps stay empty.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers can register for changes to any of these seven tables; a table missing from
        // this list would never trigger invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracks", "playlists", "queue_items", "artists", "albums", "playedtracks", "lyrics");
    }

    @Override // android.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // Each store type maps to an empty list, so none requires a type converter to be supplied
        // when the database is built.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(TrackRepository.class, Collections.emptyList());
        _typeConvertersMap.put(MediaInfoHolder.class, Collections.emptyList());
        _typeConvertersMap.put(QueueManager.class, Collections.emptyList());
        _typeConvertersMap.put(CacheIndexStore.class, Collections.emptyList());
        _typeConvertersMap.put(MapSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // android.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // A fresh empty set: no auto-migration specs are required.
        Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // android.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns a new empty list regardless of the specs map passed in.
        List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }
}
