package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up whether the player's current file (fileId) is among the favourite videos (playlist 99)
 * and hands the answer to callback on the main thread. The completion argument is unused.
 */
class FileLookupTask(
    private val callback: Function1<Boolean, Any?>,
    private val fileId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favourite = withContext(Dispatchers.IO) { VideoFileDao.existsByFileId(fileId.toLong()) }
        withContext(Dispatchers.Main) { callback.invoke(favourite) }
    }
}
