package android

import com.lornerex.music.services.MusicService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PlayingFragment's answer to a NextTrackEvent (the service's queue or its position changed): the
 * queue list under the player shows the service's queue again, the playing track highlighted by
 * its row binder. Launched in the fragment's lifecycle scope, so it runs on the main thread.
 */
class NextTrackCoroutine(private val playingFragment: PlayingFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The adapter is made only on the non-VIEW path of onCreateView.
        playingFragment.queueAdapter?.submitList(ArrayList<Any>(MusicService.queue))
    }
}
