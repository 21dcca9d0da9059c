package android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncStateCoroutine(playingFragment: PlayingFragment, track : Track) {
    // The favorite lookup runs on the IO dispatcher, off the caller's thread.
    val favoriteTrack = withContext(Dispatchers.IO) {
        LocalMediaLoader.getFavoriteTrackById(track.id, playingFragment.requireContext())
    }
    playingFragment.updateFavorite(favoriteTrack != null)
}
