package android;

import androidx.room.RoomDatabase;

/**
 * The songs database's playlistDao() (cached in SongsDatabase_Impl._bookmarkDao). Nothing calls
 * it yet, so it only holds its database.
 */
public final class MapSource {
    public final RoomDatabase database;
    public final int kind;

    public MapSource(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
