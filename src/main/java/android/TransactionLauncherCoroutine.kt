/*
 * Moves the transactional save of dao onto the IO dispatcher, where the main-thread check in
 * DatabaseTransactionCoroutine passes, and suspends until the save finishes.
 */
package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionLauncherCoroutine(
    val dao: ReadEntry,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, DatabaseTransactionCoroutine(dao, null))
    }
}
