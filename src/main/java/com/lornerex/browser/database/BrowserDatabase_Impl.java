/*
 * The concrete Room database behind BrowserDatabase: it builds the open helper over the shared
 * MultiDatabaseOpenDelegate, tracks the five browser tables for change notices and clears them on
 * request. It asks for no type converters, auto-migration specs or migrations.
 */
package com.lornerex.browser.database;

import kotlin.jvm.internal.Intrinsics;
import android.MultiDatabaseOpenDelegate;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrowserDatabase_Impl extends BrowserDatabase {

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Index 0 is the browser's tables in the shared delegate; the hash is the one its
        // createAllTables writes.
        MultiDatabaseOpenDelegate openDelegate = new MultiDatabaseOpenDelegate(this, 0);
        // RoomOpenHelper checks this identity hash against the one stored in the database file to
        // tell whether the schema on disk matches.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, openDelegate, "5f64c306b9883500a8cfd47469b6b95b", "");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery, so the file
        // lives in the normal database directory and is not wiped when it cannot be opened.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Observers can only watch the tables named here; writes inside runInTransaction on any of
        // them notify them, which the downloads lists and bookmark grids rely on. The empty maps
        // mean no shadow tables and no views.
        return new InvalidationTracker(this, hashMap, hashMap2, "tbl_history", "tbl_bookmark", "tbl_downloads", "tbl_ad_hosts", "tbl_blocked_ad");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // false says no table has foreign keys, so the rows are deleted without switching
        // foreign-key checks off and on around them.
        performClear(false, "tbl_history", "tbl_bookmark", "tbl_downloads", "tbl_ad_hosts", "tbl_blocked_ad");
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }
}
