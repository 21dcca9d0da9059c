package android

import com.lornerex.videoplayer.homeVideo.AddVideoPlaylist

/**
 * Stamps every selected item with the target playlist and stores them all.
 * Any failure is captured in the returned [Result].
 */
class SavePlaylistItemsTask(private val playlist: AddVideoPlaylist) {

    fun run(): Result<Unit> {
        return runCatching {
            // Items are stamped before the batch insert, so every stored row carries the target
            // playlist.
            playlist.selectedVideos.forEach { video ->
                video.order = playlist.playlistId
            }
            VideoFileDao.store.insertPlaylistItems(playlist.selectedVideos.toList())
        }
    }
}
