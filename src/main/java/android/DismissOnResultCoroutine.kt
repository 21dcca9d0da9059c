package android

import android.content.Context
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dismissOnResultCoroutine(
    playlist: PlaylistData,
    dialog: BaseDialog,
    context: Context,
) {
    val result = withContext(Dispatchers.IO) {
        // Any exception from dismissTask becomes a failure, so the dialog stays open and the retry
        // toast shows.
        runCatching { dismissTask(playlist) }
    }
    if (result.isSuccess) dialog.dismiss()
    if (result.isFailure) ToastUtils.showToast(context, R.string.please_try_again)
}
