package android

import android.app.Activity
import android.app.Dialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the activity's lifecycle scope while AdPreloader's loading dialog shows: shows the
 * cached full-screen ad after a short wait.
 */
class ShowAdTask(
    val activity: Activity,
    val listener: AdShowListener?,
    val dialog: Dialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        showAdDelayed(activity, listener, dialog)
    }
}
