/*
 * Runs RowUpdateSuspend for the track on the IO dispatcher, then shows a success toast if it
 * returned true, otherwise a retry prompt.
 */
package android

import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteTrackCoroutine(context: ActivityContext, track: MediaFileInfo) {
    val deleted = withContext(Dispatchers.IO) { RowUpdateSuspend(track) }
    val msg = if (deleted) R.string.deleted_successfully else R.string.please_try_again
    ToastUtils.showToast(context, context.getString(msg))
}
