/*
 * Builds one AlbumGroup per folder from that folder's playlist videos, keeping only videos whose
 * file still exists on disk. The groups are appended to the caller's result list in folder order.
 */
package android

import java.io.File

suspend fun folderScanCoroutine(
    vm: VideoPlaylistFragment,
    folders: List<MediaGroup>,
    result: ArrayList<AlbumGroup>,
) {
    // Throws if the fragment is not attached, before any folder is read.
    vm.requireContext()
    // Nothing is loaded into this list, so no file is filtered out as a duplicate
    val currentList: List<ViewItem> = ArrayList()
    folders.forEach { folder ->
        val videos = VideoFileDao.getPlaylistVideos(folder.id)
            .filter { video ->
                val f = File(video.path)
                // A video matches a TrackItem with the same fileId, or one with equal size and the
                // same name once the extension text is removed; for example, clip.mp4 and clip.mkv
                // of equal size match.
                f.exists() && currentList.none {
                    (it is TrackItem && (it.file.fileId == video.fileId || (
                        it.file.name.replace(File(it.file.name).extension, "") ==
                            video.name.replace(File(video.name).extension, "") &&
                        it.file.size == video.size
                    )))
                }
            }
        // Every folder yields a group, even when no video passes the filter.
        val playlist = AlbumGroup(folder.id, folder.name, ArrayList(videos))
        result.add(playlist)
    }
}
