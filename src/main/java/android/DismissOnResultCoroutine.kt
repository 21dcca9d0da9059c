/*
 * Deletes a playlist and its video entries on the IO dispatcher. Back on the caller's context, it
 * dismisses the dialog if the deletes succeeded, or shows a retry toast if they failed.
 */
package android

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ixvivia.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Used as the suspending block of a coroutine launch, so the scope is supplied by the launcher.
 */
class DismissOnResultCoroutine(
    private val playlist: AlbumGroup,
    private val dialog: AlertDialog,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            // runCatching turns an exception from either delete into a failure result, instead of
            // letting it cancel the coroutine.
            runCatching { dismissTask(playlist) }
        }
        // A Result is either a success or a failure, so exactly one of these two lines acts.
        if (result.isSuccess) dialog.dismiss()
        if (result.isFailure) VideoUtils.showToast(context, R.string.please_try_again)
    }
}

/**
 * Deletes the playlist's row, then its videos' entries in it.
 */
private fun dismissTask(playlist: AlbumGroup) {
    PlaylistDao.deletePlaylist(playlist.id)
    VideoFileDao.deleteByPlaylist(playlist.id)
}
