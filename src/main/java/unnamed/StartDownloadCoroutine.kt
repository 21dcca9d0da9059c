/*
 * Runs the video download on the IO dispatcher, so its blocking network and file calls stay off
 * the caller's thread.
 */
package unnamed

import com.lornerex.hotVideo.models.ReelsVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartDownloadCoroutine(
    private val viewModel: AppViewModel,
    private val video: ReelsVideo
) {
    suspend fun run() {
        withContext(Dispatchers.IO)  {
            DownloadVideoCoroutine(viewModel, video).run()
        }
    }
}
