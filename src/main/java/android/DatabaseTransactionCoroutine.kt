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
        val activeStore = BookmarkStore.INSTANCE
        val database = activeStore.db as LocalDatabase
        // This must run off the main thread, so TransactionLauncherCoroutine dispatches it
        // to the background dispatcher.
        database.assertNotMainThread()
        database.beginTransaction()
        // If persist throws, the transaction is never marked successful, so endTransaction
        // in finally ends it without committing.
        try {
            (activeStore.bookmarkDao as BookmarkDao).persist(bookmark)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
