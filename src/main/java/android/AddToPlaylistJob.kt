package android

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CallbackHandler kind 7 (the video menu's add-to-playlist, with the chosen playlist's id already
 * in video.order): AddToPlaylistCoroutine's addToPlaylist(activity, file) as a launchable job
 * for Java. The completion argument is unused.
 */
class AddToPlaylistJob(
    private val activity: Activity,
    private val video: MediaFileInfo,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        addToPlaylist(activity, video)
    }
}
