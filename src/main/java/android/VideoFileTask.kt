package android

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the player's current video to the favourite videos (playlist 99), or takes it out when it
 * is there already, and hands the new state to callback on the main thread. The completion
 * argument is unused.
 */
class VideoFileTask(
    private val videoFile: VideoFile,
    private val callback: Function1<Boolean, Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favourite = withContext(Dispatchers.IO) {
            val media = VideoUtils.toVideoData(videoFile)
            if (VideoFileDao.existsByFileId(media.fileId)) {
                // updateVideo deletes the row of this fileId in this playlist.
                VideoFileDao.updateVideo(media)
                false
            } else {
                VideoFileDao.insertIfMissing(media)
                true
            }
        }
        withContext(Dispatchers.Main) { callback.invoke(favourite) }
    }
}
