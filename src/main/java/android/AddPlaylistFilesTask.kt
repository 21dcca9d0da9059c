package android

import com.lornerex.videoplayer.homeVideo.AddVideoPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the selected items off the calling thread, then reports the outcome on the screen. */
class AddPlaylistFilesTask(private val playlist: AddVideoPlaylist) {

    suspend fun run() {
        // Storing runs on the IO dispatcher. The toasts and finish() run back on the caller's
        // context.
        val result = withContext(Dispatchers.IO) {
            SavePlaylistItemsTask(playlist).run()
        }
        result.onSuccess {
            val string = playlist.getString(com.ixvivia.R.string.files_added_to_playlist)
            ToastUtils.showToast(playlist, string)
            playlist.finish()
        }
        // On failure only a retry toast is shown, and the screen stays open.
        if (result.exceptionOrNull() != null) {
            ToastUtils.showToast(playlist, com.ixvivia.R.string.please_try_again)
        }
    }

}
