package android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the now-playing theme's favourite icon for [track]; TrackPlaybackFragment launches it in
 * its lifecycle scope.
 */
class ResultCheckCoroutine(private val fragment: TrackPlaybackFragment, private val track: Track) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the lookup runs on IO; the icon update happens on the caller's context.
        val playedTrack = withContext(Dispatchers.IO) {
            TrackActionsKt.getDatabase(fragment.requireContext())
                .query("SELECT * FROM playedtracks WHERE path = ?", arrayOf<Any>(track.path))
                .use { it.moveToFirst() }
        }
        // The icon is marked whenever the track's path is found in history.
        TrackPlaybackFragment.updateFavoriteIcon(fragment, playedTrack)
    }
}
