/*
 * Static access to the video playlist table through the Room database from VideoUtils: a LiveData
 * list of every playlist that refreshes when the table changes, plus delete and update calls. Both
 * write calls must run off the main thread. Each borrows a compiled statement from the DAO's pool,
 * executes it in its own transaction and always returns the statement.
 */
package android;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaylistDao {
    /**
     * Resolved once when the class loads; every member below uses this DAO and its db.
     */
    public static final VideoPlayListDao database = VideoUtils.INSTANCE.getVideosDatabase().getPlaylistDao();
    public static final LiveData<List<MediaGroup>> videoPlaylistLiveData;

    static {
        database.getClass();
        // The query is acquired once here and reused by every recomputation of the LiveData.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tblVideoPlaylist", 0);
        // Each change of tblVideoPlaylist reads its rows again as MediaGroups (id, name).
        videoPlaylistLiveData = database.db.getInvalidationTracker().createLiveData(new String[]{"tblVideoPlaylist"}, () -> {
            Cursor cursor = database.db.query(query, null);
            try {
                int idColumn = cursor.getColumnIndexOrThrow("id");
                int nameColumn = cursor.getColumnIndexOrThrow("name");
                List<MediaGroup> groups = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    MediaGroup mediaGroup = new MediaGroup();
                    mediaGroup.id = cursor.getInt(idColumn);
                    // A SQL NULL name is kept as null.
                    mediaGroup.name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                    groups.add(mediaGroup);
                }
                return groups;
            } finally {
                // Closed in finally, so a missing column or a read error does not leak the cursor.
                cursor.close();
            }
        });
    }

    /**
     * Binds id as parameter 1; the SQL text itself belongs to deleteStatement.
     */
    public static void deletePlaylist(int id) {
        VideoPlayListDao fileStoreSettings = database;
        RoomDatabase localDatabase = fileStoreSettings.db;
        // Room throws here when called on the main thread.
        localDatabase.assertNotMainThread();
        StatementQuery statementPool = fileStoreSettings.deleteStatement;
        SupportSQLiteStatement statement = statementPool.acquire();
        statement.bindLong(1, id);
        try {
            localDatabase.beginTransaction();
            try {
                statement.execute();
                localDatabase.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached, so a failed
                // execute rolls the change back.
                localDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }

    /**
     * Binds value, id and playlistName to parameters 1, 2 and 3 in that order, so the statement's
     * placeholders must follow the same order.
     */
    public static void updatePlaylist(int id, String value, String playlistName) {
        Intrinsics.checkNotNull(playlistName, "playlistName");
        VideoPlayListDao fileStoreSettings = database;
        RoomDatabase localDatabase = fileStoreSettings.db;
        localDatabase.assertNotMainThread();
        StatementQuery statementPool = fileStoreSettings.updateStatement;
        SupportSQLiteStatement statement = statementPool.acquire();
        statement.bindString(1, value);
        statement.bindLong(2, id);
        statement.bindString(3, playlistName);
        try {
            localDatabase.beginTransaction();
            try {
                statement.execute();
                localDatabase.setTransactionSuccessful();
            } finally {
                localDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }
}
