/*
 * Observes the file ids of playlist 99 for the adapter's owner and sends each update to a
 * `UiUpdateCallback` built on the adapter.
 */
package android

import kotlinx.coroutines.CoroutineScope

class PlaylistFilesCoroutine(val repository: VideoListAdapter) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The favourites' (playlist 99) file ids.
        val data = VideoFileDao.fileIds(99L)
        val adapter = repository
        val owner = adapter.owner
        val callback = UiUpdateCallback(adapter, 5)
        data.observe(owner, Observer3(28, callback))
    }
}
