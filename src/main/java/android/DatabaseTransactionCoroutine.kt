/*
 * Saves one ReadEntry through the bookmark DAO inside a database transaction, after checking that
 * it is not running on the main thread.
 */
package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DatabaseTransactionCoroutine(
    val dao: ReadEntry,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {

    /**
     * Persists the bookmark inside one database transaction without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val bookmark = this.dao
        val activeStore = VideoUtils.videosDatabase.bookmarkFilesDao
        val database = activeStore.db
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            activeStore.persist(bookmark)
            database.setTransactionSuccessful()
        } finally {
            // If persist throws, setTransactionSuccessful is skipped, so ending the transaction
            // here does not commit the write.
            database.endTransaction()
        }
    }
}
