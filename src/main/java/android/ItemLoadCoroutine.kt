/*
 * Toggles an item's favorite state. It checks loadArtwork on IO for a non-null result, sets the
 * handler's flag to the opposite state on the caller's dispatcher, then clears or applies the
 * favorite on IO.
 */
package android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemLoadCoroutine(handler: ArtworkHandler, item: QueueItem ){

    suspend fun loadItem(
        handler: ArtworkHandler,
        item: QueueItem ) {
        val isFavorite = withContext(Dispatchers.IO) {
            loadArtwork(handler, item)
        } != null
        if (isFavorite) {
            handler.updateFavorite(false)
            withContext(Dispatchers.IO) {
                clearFavorite(handler, item)
            }
        } else {
            handler.updateFavorite(true)
            withContext(Dispatchers.IO) {
                applyFavorite(handler, item)
            }
        }
    }

}
