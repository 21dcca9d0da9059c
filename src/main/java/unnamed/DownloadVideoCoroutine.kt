/*
 * Downloads a video's remote file into a folder under the public Downloads directory, copying it
 * in 1 KB chunks while writing the percent done into the view model's state flow. On success it
 * asks the media scanner to index the file, sets progress to 100 and emits the saved path on the
 * event flow. Any exception instead emits its message and stores it in the state.
 */
package unnamed

import android.LoggerHolder
import android.media.MediaScannerConnection
import android.os.Environment
import com.lornerex.hotVideo.models.ReelsVideo
import kotlinx.coroutines.flow.update
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class DownloadVideoCoroutine(
    private val viewModel: AppViewModel,
    private val video: ReelsVideo
) {
    suspend fun run() {
        val state = viewModel.state
        state.update { it.copy() }

        try {
            val rootDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val directory = File(rootDirectory, "VideoDownloader").also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }

            val file = File(directory, video.title + ".webm")
            // Canonical paths resolve separators and '..' in the title, so a title such as '../x'
            // lands outside the folder and is rejected before any network work.
            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                throw IOException("Invalid file name: " + video.title)
            }

            val url = URL(video.videoPath)
            val urlConnection = url.openConnection()
            urlConnection.connect()

            val fileLength = urlConnection.contentLength
            val inputStream = urlConnection.getInputStream()
            inputStream.use {
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use {
                    val byteArray = ByteArray(1024)
                    // A Long keeps total * 100 from overflowing Int once more than about 21 MB has
                    // been read.
                    var total: Long = 0
                    while (true) {
                        val bytesRead: Int = inputStream.read(byteArray)
                        if (bytesRead == -1) {
                            break
                        }
                        fileOutputStream.write(byteArray, 0, bytesRead)
                        total += bytesRead
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is reported until the end; 512000 of 1024000 bytes gives 50.
                        if (fileLength > 0) {
                            state.update { it.copy(progress = (total * 100 / fileLength).toInt()) }
                        }
                    }
                }
            }

            MediaScannerConnection.scanFile(viewModel.application,
                arrayOf(file.path), null, null)
            state.update { it.copy(progress = 100) }
            viewModel.eventFlow.emit(file.path)
        } catch (e: Exception) {
            LoggerHolder.log()
            viewModel.eventFlow.emit(e.message.toString())
            state.update {
                it.copy(
                    message = e.message.toString()
                )
            }
        }
    }
}
