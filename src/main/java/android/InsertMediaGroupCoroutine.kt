package android

import kotlinx.coroutines.CoroutineScope

/**
 * Stores mediaGroup as a video playlist. Launched on the IO dispatcher by the home screen to
 * create the first-run "Favourite Videos" group.
 */
class InsertMediaGroupCoroutine(private val mediaGroup: MediaGroup) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VideoUtils.videosDatabase.getPlaylistDao().insertPlaylist(mediaGroup)
    }
}
