/*
 * Redraws the playlist activity from the tracks it already holds, without reloading or changing
 * them.
 */
package android

import com.lornerex.videoplayer.homeVideo.PlaylistActivity
import kotlinx.coroutines.CoroutineScope

class PlaylistLoadCoroutine(private val activity: PlaylistActivity) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    activity.refreshTracks(activity.tracks)
    }
}
