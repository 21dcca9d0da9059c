package android

import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The history screen's rows made its list (VideoHistoryConsumer kind 1): off the main thread, the
 * rows whose file still exists become videos, which VideoHistoryConsumer kind 0 shows. The
 * completion argument is unused.
 */
class HistoryListJob(
    private val activity: VideoHistoryActivity,
    private val items: List<VideoEntity>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val videos = withContext(Dispatchers.IO) {
            items.filter { it.filePath != null && File(it.filePath).exists() }.map {
                val file = File(it.filePath)
                val video = MediaFileInfo(
                    file.path, file.name, file.length().toString(), (file.lastModified() / 1000).toString(), "",
                    VideoUtils.getMimeType(file.path), it.duration.toString(), file.parentFile?.name ?: "", 0,
                    it.fileId, 0L
                )
                TrackItem(video.date, video)
            }
        }
        VideoHistoryConsumer(activity, 0).invoke(videos)
    }
}
