/*
 * Reads and writes tbl_video_history through one RoomDatabase. The insert and update adapters
 * share bindRow for the eight columns. readRow turns a cursor row back into a VideoEntity for
 * findByPath and getAllHistory, and deleteByPath runs a pooled statement. Each read and the delete
 * first assert that no suspending transaction is open. Every query or statement goes back to its
 * pool in a finally block, even when reading throws.
 */
package android;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO of tbl_video_history, the player's remembered positions (VideoEntity rows): the
 * position, play mode, audio track and subtitle of each video left part-way.
 */
public final class DownloadDatabaseHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<VideoEntity> insertAdapter;
    /**
     * VideoEntity.update() hands its row here: the row is written over the one of its fileId,
     * which is how the player saves a new position for a video it already has a row for.
     */
    public final EntityDeletionOrUpdateAdapter<VideoEntity> updateAdapter;
    public final StatementQuery deleteByPathStatement;

    public DownloadDatabaseHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<VideoEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means that when a constraint clashes, the existing row is replaced
                // rather than the insert failing.
                return "INSERT OR REPLACE INTO `tbl_video_history` (`fileId`,`lastUsedDate`,`filePath`,`duration`,`subtitleSource`,`subtitleIndex`,`lastSubtitlePath`,`subtitleDelay`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VideoEntity entity) {
                bindRow(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoEntity>(database) {
            @Override
            protected String createQuery() {
                // The ninth placeholder is the WHERE fileId. OR REPLACE lets a constraint clash
                // drop the clashing row instead of failing the update.
                return "UPDATE OR REPLACE `tbl_video_history` SET `fileId` = ?,`lastUsedDate` = ?,`filePath` = ?,`duration` = ?,`subtitleSource` = ?,`subtitleIndex` = ?,`lastSubtitlePath` = ?,`subtitleDelay` = ? WHERE `fileId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VideoEntity entity) {
                bindRow(statement, entity);
                // bindRow fills placeholders 1 to 8 with the new values; index 9 repeats fileId,
                // so the row changed is the one with the entity's own id.
                statement.bindLong(9, entity.fileId);
            }
        };
        // deleteByPath binds the path as this statement's only argument and gives the statement
        // back after each call.
        this.deleteByPathStatement = new StatementQuery(database, 22);
    }

    /**
     * Binds the row's eight columns in table order (the order of VideoEntity's constructor).
     */
    static void bindRow(SupportSQLiteStatement statement, VideoEntity entity) {
        statement.bindLong(1, entity.fileId);
        bindText(statement, 2, entity.lastUsedDate);
        bindText(statement, 3, entity.filePath);
        statement.bindLong(4, entity.duration);
        bindText(statement, 5, entity.subtitleSource);
        statement.bindLong(6, entity.subtitleIndex);
        bindText(statement, 7, entity.lastSubtitlePath);
        statement.bindLong(8, entity.subtitleDelay);
    }

    /**
     * A null string is bound as SQL NULL because bindString takes no null; the long and int
     * columns are bound directly.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The row of the video at path, or null when none is remembered.
     */
    public VideoEntity findByPath(String path) {
        // Taken from Room's query pool with one argument and released in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_video_history WHERE filePath = ?", 1);
        // A null path binds NULL, and filePath = NULL is never true in SQL, so a null path always
        // gives null.
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // Only the first match is read; if several rows share the path, the rest are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return readRow(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static VideoEntity readRow(Cursor cursor) {
        {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter, and a missing column throws IllegalArgumentException.
            int fileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            int lastUsedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUsedDate");
            int filePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int subtitleSource = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleSource");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleIndex");
            int lastSubtitlePath = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubtitlePath");
            int subtitleDelay = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleDelay");
            // A text column stored as NULL comes back as null. The constructor takes lastUsedDate
            // first and fileId second, which differs from the table's column order used by
            // bindRow.
            return new VideoEntity(cursor.isNull(lastUsedDate) ? null : cursor.getString(lastUsedDate), cursor.getLong(fileId),
                    cursor.isNull(filePath) ? null : cursor.getString(filePath), cursor.getLong(duration),
                    cursor.isNull(subtitleSource) ? null : cursor.getString(subtitleSource), cursor.getInt(subtitleIndex),
                    cursor.isNull(lastSubtitlePath) ? null : cursor.getString(lastSubtitlePath), cursor.getInt(subtitleDelay));
        }
    }

    /**
     * Every remembered video, the most recently used first.
     */
    public List<VideoEntity> getAllHistory() {
        // lastUsedDate is read as text, so DESC orders by string comparison; the newest comes
        // first only when the stored text sorts that way.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_video_history ORDER BY lastUsedDate DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            List<VideoEntity> rows = new ArrayList<>();
            // An empty table gives an empty list, not null.
            while (cursor.moveToNext()) {
                rows.add(readRow(cursor));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Forgets the row of the video at path.
     */
    public void deleteByPath(String path) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByPathStatement.acquire();
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        try {
            // setTransactionSuccessful is reached only if executeUpdateDelete returns, so a
            // failure is rolled back by endTransaction.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement goes back to its pool whether or not the delete succeeded, so the next
            // call can reuse it.
            deleteByPathStatement.release(statement);
        }
    }
}
