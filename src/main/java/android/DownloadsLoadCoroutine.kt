package android

import com.lornerex.videoplayer.downloader.DownloadsActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The downloads screen's loading: lists the videos in the download folder (UrlUtils.downloadPath,
 * where the browser's and the reels' downloads are saved), newest first, keeps them as the
 * screen's downloads and hands them to UiActionHandler's downloads branch (3), which shows them.
 */
class DownloadsLoadCoroutine(
    val activity: DownloadsActivity,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val files = File(UrlUtils.downloadPath()).listFiles { file: File ->
            file.isFile && VideoUtils.getMimeType(file.path).startsWith("video")
        }.orEmpty().sortedByDescending { it.lastModified() }
        val videos = files.map { file ->
            MediaFileInfo(
                file.path, file.name, file.length().toString(), (file.lastModified() / 1000).toString(), "",
                VideoUtils.getMimeType(file.path), "0", file.parentFile?.name ?: "", 0,
                file.lastModified(), 0L
            )
        }
        activity.downloads.clear()
        activity.downloads.addAll(videos)
        UiActionHandler(activity, 3).invoke(videos)
        return Unit
    }
}
