/*
 * Suspending helper that passes media file info to the video DAO update.
 */
package android

suspend fun refreshVideo(mediaFileInfo: MediaFileInfo) =
        VideoFileDao.updateVideo(mediaFileInfo)
