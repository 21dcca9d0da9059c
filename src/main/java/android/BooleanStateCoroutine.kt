/*
 * Runs loadEntry on Dispatchers.IO, then calls updateState with false for a null result and true
 * otherwise.
 */
package android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun booleanStateCoroutine(owner: AlbumCardHolder, flow: Track) {
    withContext(Dispatchers.IO) {
        loadEntry(owner, flow)
    }.also {
        when (it) {
            null -> AlbumCardHolder.updateState(owner, false)
            else -> AlbumCardHolder.updateState(owner, true)
        }
    }
}
