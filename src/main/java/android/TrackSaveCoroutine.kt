package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shown track's artwork into PlayingFragment2's album image: the load is posted to the
 * image (RunnableTask kind 6), as TrackArtLoader does for the disc page. The completion argument
 * is unused.
 */
class TrackSaveCoroutine(
    private val fragment: PlayingFragment2,
    private val track: Track,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.albumImage.post(RunnableTask(track, 6, fragment))
    }
}
