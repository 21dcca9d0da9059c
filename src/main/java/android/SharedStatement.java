/*
 * Supplies the SQL for a reusable Room delete statement on the played tracks table, chosen by
 * kind.
 */
package android;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's shared statement for the songs database; kind selects the SQL.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 7 deletes the one row whose media_store_id is bound to the placeholder; every other
        // kind empties the whole table.
        switch (kind) {
            case 7:
                return "DELETE FROM playedtracks WHERE media_store_id = ?";
            default:
                return "DELETE FROM playedtracks";
        }
    }
}
