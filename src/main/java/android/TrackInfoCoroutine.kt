package android

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shown track's artwork into PlayingFragment's cover image: the load is posted to the
 * image (RunnableTask kind 15), as TrackArtLoader does for the disc page. The completion argument
 * is unused.
 */
class TrackInfoCoroutine(
    private val fragment: PlayingFragment,
    private val track: Track,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.binding.rootLayout as View).post(RunnableTask(track, 15, fragment))
    }
}
