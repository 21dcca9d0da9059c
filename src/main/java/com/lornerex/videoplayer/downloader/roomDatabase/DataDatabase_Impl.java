/*
 * Gives the concrete Room database for downloaded data. It builds the SQLite open helper from the
 * configuration and tracks the single table "downloadedData" for invalidation. It declares no
 * auto-migrations and creates the one shared HttpCallHolder DAO on first request. Callers reach it
 * through the abstract DataDatabase, whose getDownloadDao is the only data entry point; the other
 * overrides report empty or fixed metadata.
 */
package com.lornerex.videoplayer.downloader.roomDatabase;

import android.DatabaseConfiguration;
import android.HttpCallHolder;
import android.InvalidationTracker;
import kotlin.jvm.internal.Intrinsics;
import android.MultiDatabaseOpenDelegate;
import android.OpenHelperConfiguration;
import android.RoomOpenHelper;
import android.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDatabase_Impl extends DataDatabase {
  public volatile HttpCallHolder _downloadDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The open callback wraps a MultiDatabaseOpenDelegate built with this database and 1, together
    // with the two fixed strings, which are kept exactly as given.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new MultiDatabaseOpenDelegate(this, 1), "b8dc6bc345c2c01b916fe9855095a69b", "63195be0610f26145a91360bea32072f");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final OpenHelperConfiguration _sqCfg = new OpenHelperConfiguration(_context, config.name, _openCallback, false);
    // The concrete helper is chosen by the factory carried in the configuration, not here; the
    // open callback reaches it through OpenHelperConfiguration with the final flag false.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqCfg);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so only the "downloadedData" table itself is observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloadedData");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // HttpCallHolder is declared as needing no type converters.
    _typeConvertersMap.put(HttpCallHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final HttpCallHolder getDownloadDao() {
    // Double-checked locking: the volatile field lets this unsynchronised fast path see a fully
    // built DAO. The second null check under the lock stops two threads that both saw null from
    // creating two instances.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new HttpCallHolder(this);
        }
        return _downloadDao;
      }
    }
  }
}
