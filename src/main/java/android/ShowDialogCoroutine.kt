/*
 * Runs the StatusMedia's showDialogBlock with the activity on the IO dispatcher and suspends until
 * it ends.
 */
package android

import androidx.fragment.app.s
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun showDialog(
    activity: s?,
    url: StatusMedia
) {
    withContext(Dispatchers.IO) {
        url.showDialogBlock(activity)
    }
}
