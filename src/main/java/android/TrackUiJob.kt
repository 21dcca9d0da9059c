package android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the favourite button of the first now-playing page: the shown track counts as a favourite
 * when the played tracks hold it with is_fav set. The completion argument is unused.
 */
class TrackUiJob(
    private val fragment: TrackPlayerFragment,
    private val track: Track,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favourite = withContext(Dispatchers.IO) {
            TrackActionsKt.getDatabase(fragment.requireContext())
                .query("SELECT * FROM playedtracks WHERE media_store_id = ? AND is_fav = 1", arrayOf<Any>(track.mediaStoreId))
                .use { it.moveToFirst() }
        }
        TrackPlayerFragment.updateFavoriteIcon(fragment, favourite)
    }
}
