/*
 * Backs the video history database. d() builds an open callback that creates, drops and checks the
 * single table tbl_video_history, then turns the configuration's context and name into a SQLite
 * helper. e() maps the DAO class to an empty converter list, and c() hands that table name to a
 * u60 with empty shadow-table and view maps. getHistoryDao creates one ud1 lazily and reuses it.
 */
package com.ixvivia.database;

import android.content.Context;
import android.e61;
import android.fm;
import android.k51;
import android.l51;
import android.pw0;
import android.td1;
import android.u60;
import android.ud1;
import android.wm;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * Volatile so the unlocked fast-path read in getHistoryDao sees a fully constructed DAO.
     */
    public volatile td1 _historyDao;

    @Override
    public l51 d(wm configuration) {
        // The two hex strings after the callback are identity hashes; the first one is the same
        // string written into room_master_table.
        final pw0 _openCallback = new pw0(configuration, new pw0.a(1) {
            // drops the entity tables
            @Override
            public void b(k51 _db) {
                // Only the entity table is dropped; room_master_table is left in place.
                _db.P("DROP TABLE IF EXISTS `tbl_video_history`");
                if (VideoDatabase_Impl.this.a_7 != null) {
                    final int _size = VideoDatabase_Impl.this.a_7.size();
                    for(int _i = 0; _i < _size; ++_i) {
                        // Each registered callback is only null-checked here, not invoked.
                        Objects.requireNonNull(VideoDatabase_Impl.this.a_7.get(_i));
                    }
                }

            }

            @Override
            public void c(k51 _db) {
                if(VideoDatabase_Impl.this.a_7 != null){
                    final int _size = VideoDatabase_Impl.this.a_7.size();
                    for(int _i = 0; _i < _size; ++_i){
                        Objects.requireNonNull(VideoDatabase_Impl.this.a_7.get(_i));
                    }
                }

            }

            @Override
            public void d(k51 _db) {
                // Stores the opened handle in field a before calling i(_db) and then passing _db
                // to each callback's a method.
                VideoDatabase_Impl.this.a = _db;
                VideoDatabase_Impl.this.i(_db);
                if(VideoDatabase_Impl.this.a_7 != null){
                    final int _size = VideoDatabase_Impl.this.a_7.size();
                    for(int _i = 0; _i < _size; ++_i){
                        VideoDatabase_Impl.this.a_7.get(_i).a(_db);
                    }
                }

            }

            @Override
            public void e(k51 _db) {

            }

            @Override
            public void f(k51 _db) {
                fm.a(_db);
            }

            // creates the entity tables
            @Override
            public void a(k51 _db) {
                // The four INTEGER columns are NOT NULL, with id autoincrementing; the three TEXT
                // columns may be null.
                _db.P("CREATE TABLE IF NOT EXISTS `tbl_video_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `duration` INTEGER NOT NULL, `subtitleSource` TEXT, `subtitleIndex` INTEGER NOT NULL, `lastSubtitlePath` TEXT, `subtitleDelay` INTEGER NOT NULL)");
                _db.P("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the same identity hash that is passed to pw0 below.
                _db.P("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5821d7b9cfe8e4b10d9850fba94cbc81')");
            }
            // verify database schema
            @Override
            public pw0.b g(k51 _db) {
                // The boolean is true exactly for the NOT NULL columns, and the int after it is 1
                // only for id, the primary key.
                final HashMap<String, e61.a> _columnsTblVideoHistory = new HashMap<String, e61.a>(7);
                _columnsTblVideoHistory.put("id", new e61.a("id", "INTEGER", true, 1, null, 1));
                _columnsTblVideoHistory.put("filePath", new e61.a("filePath", "TEXT", false, 0, null, 1));
                _columnsTblVideoHistory.put("duration", new e61.a("duration", "INTEGER", true, 0, null, 1));
                _columnsTblVideoHistory.put("subtitleSource", new e61.a("subtitleSource", "TEXT", false, 0, null, 1));
                _columnsTblVideoHistory.put("subtitleIndex", new e61.a("subtitleIndex", "INTEGER", true, 0, null, 1));
                _columnsTblVideoHistory.put("lastSubtitlePath", new e61.a("lastSubtitlePath", "TEXT", false, 0, null, 1));
                _columnsTblVideoHistory.put("subtitleDelay", new e61.a("subtitleDelay", "INTEGER", true, 0, null, 1));

                final HashSet<e61.b> _foreignKeysTblVideoHistory = new HashSet<e61.b>(0);
                final HashSet<e61.d> _indicesTblVideoHistory = new HashSet<e61.d>(0);
                final e61 _infoTblVideoHistory = new e61("tbl_video_history", _columnsTblVideoHistory, _foreignKeysTblVideoHistory, _indicesTblVideoHistory);
                final e61 _existingTblVideoHistory = e61.a(_db, "tbl_video_history");
                // The comparison covers the columns plus the empty foreign-key and index sets; any
                // difference returns false with both descriptions in the message.
                if (! _infoTblVideoHistory.equals(_existingTblVideoHistory)) {
                    return new pw0.b(false, "tbl_video_history(com.ixvivia.itemClass.VideoHistory).\n"
                            + " Expected:\n" + _infoTblVideoHistory + "\n"
                            + " Found:\n" + _existingTblVideoHistory);

                }
                return new pw0.b(true, null);
            }
        }, "5821d7b9cfe8e4b10d9850fba94cbc81", "67fa0c170a79c26d325cd730fd7542ce");

        // determine Context and db name
        final Context context = configuration.a_5;
        final String name = configuration.a_6;
        // The context is checked after the callback is built but before the helper description is
        // made.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final l51.b _sqliteConfig = new l51.b(context, name, _openCallback, false);

        // configuration.a turns the l51.b description into the returned l51.
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class maps to an empty list.
        _typeConvertersMap.put(td1.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public u60 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new u60(this, _shadowTablesMap, _viewTables, "tbl_video_history");
    }

    @Override
    public td1 getHistoryDao() {
        // Fast path without a lock; the synchronized block re-checks, so two threads racing on the
        // first call create only one ud1.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new ud1(this);
                }
                return _historyDao;
            }
        }
    }
}
