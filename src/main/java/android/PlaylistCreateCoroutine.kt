package android

import android.content.Context
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playlistCreateCoroutine(
    folder: MediaGroup,
    dialog: BaseDialog,
    context: Context,
) {
    val result = withContext(Dispatchers.IO) {
        // Any exception from createPlaylistTask becomes a failure. The dialog then stays open, and
        // only the retry toast shows.
        runCatching { createPlaylistTask(folder) }
    }
    if (result.isSuccess) {
        // On success the dialog is dismissed before the confirmation toast.
        dialog.dismiss()
        ToastUtils.showToast(context, context.getString(R.string.playlist_created_successfully))
    }
    if (result.isFailure) {
        ToastUtils.showToast(context, context.getString(R.string.please_try_again))
    }
}
