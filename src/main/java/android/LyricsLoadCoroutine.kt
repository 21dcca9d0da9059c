/*
 * Fetches the track's stored lyrics and, on the main dispatcher, either shows them or reports them
 * missing.
 */
package android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLyrics(host: LyricsFragment, videoFile: Track) {
    val syncedLyrics = host.context?.let {
        getDatabase(it).lyricsDao()?.getLyrics(videoFile.id)
    }

    // A null context or DAO, no rows, or empty first lyrics all count as missing.
    if (syncedLyrics.isNullOrEmpty() || syncedLyrics[0].lyrics == "") {
        withContext(Dispatchers.Main) {
            host.onLyricsMissing(videoFile)
        }
    } else {
        withContext(Dispatchers.Main) {
            host.showSyncedLyrics(syncedLyrics)
        }
    }
}
