/*
 * Abstract database that declares five DAO accessors, each returning a different store type, along
 * with a public static instance slot and a chain of single-step schema migrations. The chain
 * covers versions 1 through 11. A subclass supplies the accessors. Upgrading from, say, version 8
 * would pass through MIGRATION_8_9, MIGRATION_9_10 and MIGRATION_10_11 in turn.
 */
package com.lornerex.music.databases;

import android.MapSource;
import android.QueueManager;
import android.RoomDatabase;
import android.SchemaMigration;
import android.TrackRepository;
import android.MediaInfoHolder;
import android.CacheIndexStore;

public abstract class SongsDatabase extends RoomDatabase {
    /**
     * Public and unsynchronized; nothing in this class assigns it.
     */
    public static SongsDatabase instance;

    /**
     * Each accessor is abstract and is filled in by the concrete subclass, which builds the store
     * lazily.
     */
    public abstract QueueManager albumDao();

    public abstract MediaInfoHolder artistDao();

    public abstract TrackRepository trackDao();

    public abstract MapSource playlistDao();

    public abstract CacheIndexStore queueDao();

    /**
     * Each migration raises the version by exactly one. The third argument matches the starting
     * version for steps 1 to 9 and is 0 for the 10-to-11 step.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 1);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 2);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 3);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 4);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 5);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 6);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 7);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 8);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 9);
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
}
