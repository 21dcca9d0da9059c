package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shown track's artwork into the turning disc of the disc now-playing page: the load is
 * posted to the disc (RunnableTask kind 11). The completion argument is unused.
 */
class BitmapEffectJob(
    private val fragment: TrackPlaybackFragment,
    private val track: Track,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.activityTrackImage.post(RunnableTask(track, 11, fragment))
    }
}
