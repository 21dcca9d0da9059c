/*
 * Checks off the main thread whether a played-tracks row for the track's media store id is flagged
 * as favourite, then passes that yes or no to the fragment.
 */
package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks PlayingFragment's favourite icon for [track]; the fragment launches it in its lifecycle
 * scope.
 */
class SyncStateCoroutine(private val playingFragment: PlayingFragment, private val track: Track, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favoriteTrack = withContext(Dispatchers.IO) {
            TrackActionsKt.getDatabase(playingFragment.requireContext())
                .query("SELECT * FROM playedtracks WHERE media_store_id = ? AND is_fav = 1", arrayOf<Any>(track.mediaStoreId))
                .use { it.moveToFirst() }
        }
        // This runs after withContext returns, so it is back on the launching context and not on
        // IO.
        PlayingFragment.updateFavorite(playingFragment, favoriteTrack)
    }
}
