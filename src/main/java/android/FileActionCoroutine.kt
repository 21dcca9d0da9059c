package android

import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves a converted MP3 into the private audios folder that the locker's music page lists
 * ("private_audios" in the app's files); the list then reloads as after a delete.
 */
class FileActionCoroutine(
    private val file: File,
    private val activity: VideoMp3MainActivity
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val moved = withContext(Dispatchers.IO) {
            val privateDir = File(activity.filesDir, "private_audios")
            privateDir.mkdirs()
            moveFile(file, File(privateDir, file.name))
        }
        if (moved) {
            activity.onFileDeleted()
        } else {
            VideoUtils.showToast(activity, com.ixvivia.R.string.please_try_again)
        }
    }
}
