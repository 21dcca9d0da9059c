package android

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The now-playing themes' favourite button (ActionClickListener5 kinds 18-26): flips is_fav of the
 * track's played rows, then hands the new state to [showFavourite] (the theme's icon update).
 * A track that was never played has no row, so it stays no favourite.
 */
class TrackFavouriteJob(
    private val context: Context,
    private val track: Track,
    private val showFavourite: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favourite = withContext(Dispatchers.IO) {
            val database = TrackActionsKt.getDatabase(context)
            val args = arrayOf<Any>(track.mediaStoreId)
            val wasFavourite = database
                .query("SELECT * FROM playedtracks WHERE media_store_id = ? AND is_fav = 1", args)
                .use { it.moveToFirst() }
            database.openHelper.writableDatabase.execSQL(
                "UPDATE playedtracks SET is_fav = ? WHERE media_store_id = ?",
                arrayOf<Any>(if (wasFavourite) 0 else 1, track.mediaStoreId)
            )
            database.query("SELECT * FROM playedtracks WHERE media_store_id = ? AND is_fav = 1", args)
                .use { it.moveToFirst() }
        }
        showFavourite(favourite)
    }
}
