package android;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Room's RoomDatabase as the app's databases extend it. Their open delegate
 * (MultiDatabaseOpenDelegate) lives outside each database's class, so the members it touches are
 * handed on here: a is the open database, g the builder's callbacks, l starts the invalidation
 * tracker.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public volatile SupportSQLiteDatabase a;
    public List<androidx.room.RoomDatabase.Callback> g;

    @Override
    public void init(DatabaseConfiguration configuration) {
        this.g = configuration.callbacks;
        super.init(configuration);
    }

    public final void l(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /**
     * None of the app's databases clears all of its tables, so none names them for Room here.
     */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
