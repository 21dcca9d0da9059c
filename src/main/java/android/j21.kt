package android

import android.content.Context
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun dismissAfterSave(
    newName: String,
    playlistData: PlaylistData,
    dialog: BaseDialog,
    context: Context
) {
    // The save runs on the IO dispatcher. On failure the dialog stays open and a retry toast is
    // shown.
    val result = withContext(Dispatchers.IO) { SaveItemCoroutine(newName, playlistData) }
    if (result.isSuccess) {
        dialog.dismiss()
    }
    result.exceptionOrNull()?.run {
        ToastUtils.show(context, R.string.please_try_again)
    }
}
