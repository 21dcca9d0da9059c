/*
 * Room adapter that rewrites a played track's title and artist, matched by its id; Room prepares
 * the query once and calls bind for each track it is given.
 */
package android;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's update adapter for the songs database's played tracks.
 */
public final class ChangeAdapter extends EntityDeletionOrUpdateAdapter<Track> {
    public final int kind;

    public ChangeAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Placeholders are numbered from 1 in the order bind fills them; OR ABORT stops the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `playedtracks` SET `title` = ?, `artist` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Track track) {
        statement.bindString(1, track.title);
        statement.bindString(2, track.artist);
        statement.bindLong(3, track.id);
    }
}
