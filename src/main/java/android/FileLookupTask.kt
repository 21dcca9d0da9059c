package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Throws NumberFormatException unless durationText is a whole number.
 */
suspend fun delayCoroutine2(durationText: String): Any? {
    return VideoFileDao.existsByFileId(durationText.toLong())
}

/**
 * The player title's lookup: whether the current file (fileId) is among the favourite videos
 * (delayCoroutine2), handed to callback on the main thread. The completion argument is unused.
 */
class FileLookupTask(
    private val callback: Function1<Boolean, Any?>,
    private val fileId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favourite = withContext(Dispatchers.IO) { delayCoroutine2(fileId) } as Boolean
        withContext(Dispatchers.Main) { callback.invoke(favourite) }
    }
}
