/*
 * Inserts the folder as a playlist on the IO dispatcher. On the caller's context, it then either
 * dismisses the dialog and shows a success toast, or leaves the dialog open and shows a retry
 * toast.
 */
package android

import android.app.Dialog
import android.content.Context
import com.ixvivia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistCreateCoroutine(
    private val folder: MediaGroup,
    private val dialog: Dialog,
    private val context: Context,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The given scope is not used; only withContext moves the insert off the calling thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    val result = withContext(Dispatchers.IO) {
        // Any exception from insertPlaylist becomes a failure. The dialog then stays open, and
        // only the retry toast shows.
        runCatching { VideoUtils.videosDatabase.getPlaylistDao().insertPlaylist(folder) }
    }
    // Success and failure are exclusive, so each run shows exactly one toast.
    if (result.isSuccess) {
        // The toast uses the context rather than the dialog, so it still shows after the dismiss.
        dialog.dismiss()
        VideoUtils.showToast(context, context.getString(R.string.playlist_created_successfully))
    }
    if (result.isFailure) {
        VideoUtils.showToast(context, context.getString(R.string.please_try_again))
    }
    }
}
