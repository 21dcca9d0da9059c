package android

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shown track's artwork into the first now-playing page: the load is posted to the
 * track image (RunnableTask kind 9), which hands the art on to the background task. The
 * completion argument is unused.
 */
class TrackBackgroundJob(
    private val fragment: TrackPlayerFragment,
    private val track: Track,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.binding.primaryImage as View).post(RunnableTask(track, 9, fragment))
    }
}
