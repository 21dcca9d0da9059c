/*
 * Runs the playlist rename in two steps: the save runs on the IO dispatcher, and the outcome is
 * handled back in the caller's context. Only a successful save closes the dialog; a failed one
 * leaves the dialog open and shows a retry message.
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
 * The video playlist's rename dialog (DialogClickListener kind 2): saves the new name, then closes
 * the dialog.
 */
class DismissingCoroutine(
    private val newName: String,
    private val playlistData: AlbumGroup,
    private val dialog: AlertDialog,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The save's outcome comes back as a value, not as a thrown error, so it is unwrapped in the
    // next step.
    val outcome = withContext(Dispatchers.IO) { SaveItemCoroutine(newName, playlistData, null).invoke(this, null) }
    // runCatching catches whatever throwOnFailure throws, so the checks below see success or
    // failure as a value.
    val result = runCatching { ResultUtils.throwOnFailure(outcome) }
    if (result.isSuccess) {
        dialog.dismiss()
    }
    // After a failure the dialog stays on screen, so the name can be tried again.
    result.exceptionOrNull()?.run {
        ToastUtils.show(context, R.string.please_try_again)
    }
    }
}
