/*
 * Concrete Room database for the single table tbl_video_history, covering invalidation tracking,
 * opening and clearing. The open helper receives two hash strings that Room compares with the
 * schema identity stored in the file. One DownloadDatabaseHolder DAO is created lazily per
 * database instance and shared by later calls.
 */
package com.lornerex.videoplayer.videoPlayer.database;

import android.DownloadDatabaseHolder;
import android.MultiDatabaseOpenDelegate;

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

public final class VideoDatabase_Impl extends VideoDatabase {
   public volatile DownloadDatabaseHolder dao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // With no shadow or view tables mapped, invalidation tracks only tbl_video_history.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "tbl_video_history");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper openCallback = new RoomOpenHelper(config, new MultiDatabaseOpenDelegate(this, 4), "17ae3427b945fe2b8c638972452256ba", "eae3ea3370c9e809348d5f2684c4a175");
      // The two false flags leave the no-backup-directory and data-loss-on-recovery options off.
      return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name, openCallback, false, false));
   }

   @Override
   public final void clearAllTables() {
      // False tells Room there are no foreign keys to defer while clearing.
      performClear(false, "tbl_video_history");
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations are declared, so schema changes need manual migrations.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      List none = Collections.emptyList();
      // DownloadDatabaseHolder is registered with an empty list, meaning it needs no type
      // converters.
      converters.put(DownloadDatabaseHolder.class, none);
      return converters;
   }

   @Override
   public final DownloadDatabaseHolder videoDao() {
      // The fast path reads the volatile field without locking; the lock makes concurrent first
      // callers share one DAO.
      if (this.dao != null) {
         return this.dao;
      } else {
         DownloadDatabaseHolder result;
         synchronized(this) {
            if (this.dao == null) {
               this.dao = new DownloadDatabaseHolder(this);
            }

            result = this.dao;
         }

         return result;
      }
   }
}
