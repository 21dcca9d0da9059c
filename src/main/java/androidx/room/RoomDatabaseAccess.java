package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Room's protected open-time state of a database, for android.MultiDatabaseOpenDelegate: the
 * merged open delegate serves several databases from outside their classes, where Room's own
 * generated delegate reaches this state from inside each one.
 */
public final class RoomDatabaseAccess {

    private RoomDatabaseAccess() {
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
