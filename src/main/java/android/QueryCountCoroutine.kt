package android

import androidx.room.SharedSQLiteStatement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Renames a bookmark: updates its row of tblBookmarkFiles (name by Id and fileId) and returns the
 * number of rows changed.
 */
class QueryCountCoroutine(private val entry: ReadEntry, private val key: String?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val timestamp: Long = entry.timestamp
        val holder = VideoUtils.videosDatabase.bookmarkFilesDao
        val database = holder.db
        // Room checks this before the statement is acquired, so a failure here leaves
        // nothing to release.
        database.assertNotSuspendingTransaction()
        val statement: SharedSQLiteStatement = holder.updateStatement
        val boundStatement = statement.acquire()
        // A null key binds SQL NULL to parameter 1, because bindString takes only a
        // non-null value.
        if (key == null) {
            boundStatement.bindNull(1)
        } else {
            boundStatement.bindString(1, key)
        }
        // The parameters are bound as 1 key, 2 timestamp and 3 id, and this order must
        // match the placeholders in updateStatement.
        boundStatement.bindLong(2, timestamp)
        boundStatement.bindLong(3, entry.offset)
        // Runs the shared update statement inside a transaction and reports the affected row count
        val updated: Int
        // The inner finally always ends the transaction, and the outer finally returns the
        // statement to the shared pool. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped.
        try {
            database.beginTransaction()
            try {
                updated = boundStatement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(boundStatement)
        }
        // This is the number of rows changed, for example 0 when no row matches entry.offset.
        return updated
    }
}
