package android;

import androidx.room.RoomDatabase;

/**
 * The songs database's played-tracks DAO (playedtracks table). SongsDatabase_Impl sets its fields.
 */
public final class CacheIndexStore {
    public RoomDatabase database;
    public InsertAdapter insertAdapter;
    public SharedStatement deleteStatement;
    public SharedStatement clearStatement;
}
