package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shown track's artwork into the disc of the disc-and-back-image now-playing page: the
 * load is posted to the disc (RunnableTask kind 13). The completion argument is unused.
 */
class TrackArtLoader(
    private val fragment: TrackPlayerFragment2,
    private val track: Track,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.progressBar.post(RunnableTask(track, 13, fragment))
    }
}
