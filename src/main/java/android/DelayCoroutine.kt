package android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 750 ms, then calls VideoUtils.notifyListChanged. The call runs whether the delay returns
 * at once or resumes later.
 */
class DelayCoroutine : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(750L)
        VideoUtils.notifyListChanged()
    }
}
