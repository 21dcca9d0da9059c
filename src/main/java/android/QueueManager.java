/*
 * Stores the music service's queue in the queue_items table: getAll reads every row in play order,
 * deleteAll empties the table, and insert adds one track. Both writes go through execute, so each
 * runs in its own transaction and closes its statement; saving a whole queue means a deleteAll
 * followed by one insert per track.
 */
package android;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The songs database's queue DAO: the queue_items table the music service saves its queue in.
 */
public final class QueueManager {
    public final RoomDatabase database;

    public QueueManager(RoomDatabase database) {
        this.database = database;
    }

    public final ArrayList<QueueItem> getAll() {
        ArrayList<QueueItem> items = new ArrayList<>();
        // The try-with-resources closes the cursor even when a column lookup throws;
        // getColumnIndexOrThrow fails on a missing column instead of reading index -1.
        try (Cursor cursor = database.query("SELECT * FROM queue_items ORDER BY track_order", new Object[0])) {
            while (cursor.moveToNext()) {
                // is_current is stored as an integer; any non-zero value reads as true.
                items.add(new QueueItem(cursor.getInt(cursor.getColumnIndexOrThrow("track_order")), cursor.getInt(cursor.getColumnIndexOrThrow("last_position")), cursor.getLong(cursor.getColumnIndexOrThrow("track_id")), cursor.getInt(cursor.getColumnIndexOrThrow("is_current")) != 0));
            }
        }
        return items;
    }

    public final void deleteAll() {
        execute(database.compileStatement("DELETE FROM queue_items"));
    }

    public final void insert(int trackOrder, long trackId) {
        // A new row always starts as not current at position 0. OR REPLACE overwrites a row that
        // breaks a uniqueness constraint instead of failing the insert.
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO queue_items (track_id, track_order, is_current, last_position) VALUES (?, ?, 0, 0)");
        statement.bindLong(1, trackId);
        statement.bindLong(2, trackOrder);
        execute(statement);
    }

    /**
     * setTransactionSuccessful is reached only if the update did not throw; otherwise
     * endTransaction rolls the change back. A failure while closing the statement is ignored.
     */
    private void execute(SupportSQLiteStatement statement) {
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
