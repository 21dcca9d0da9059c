/*
 * For each media group, in list order, fetches that group's videos from VideoFileDao, keeps those
 * that match no entry in the local filter list, and appends one AlbumGroup to the caller's result
 * list. The caller owns result and reads it once build returns.
 */
package android

import android.app.Activity

class AlbumGroupBuilder(
    private val activity: Activity,
    private val groups: List<MediaGroup>,
    private val result: ArrayList<AlbumGroup>
) {

    /**
     * Suspends while each group's videos load, so groups are fetched one after another, never in
     * parallel.
     */
    suspend fun build() {
        val filter = ArrayList<ListItem>()

        for (group in groups) {

            val files = VideoFileDao.getPlaylistVideos(group.id)

            // Skip files already listed: same id, or same name without extension and same size
            val uniqueFiles = files.filter { file ->
                !filter.any { media ->
                    media is MediaEntry && (media.fileInfo.id == file.id ||
                            (media.fileInfo.name.replace(media.fileInfo.name.substringAfterLast("."), "") ==
                                    file.name.replace(file.name.substringAfterLast("."), "") &&
                                    media.fileInfo.size == file.size))
                }
            }

            // Extension stripping keeps the dot: "clip.mp4" and "clip.mkv" both compare as
            // "clip.".
            result.add(AlbumGroup(group.id, group.name, uniqueFiles))
        }
    }
}
