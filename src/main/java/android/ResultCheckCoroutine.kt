package android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkResult(fragment: TrackPlaybackFragment, track: Track) {
    // Only the lookup runs on IO; the icon update happens on the caller's context.
    val playedTrack = withContext(Dispatchers.IO) { db.historyDao().getByFilePath(track.path) }
    // The icon is marked whenever the track's path is found in history.
    fragment.updateFavoriteIcon(playedTrack != null)
}
