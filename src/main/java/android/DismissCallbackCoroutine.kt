/*
 * Updates an entry's database row with the given key, then dismisses the dialog and tells the
 * callback, as a Boolean, whether any row changed.
 */
package android

import androidx.appcompat.app.AlertDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DismissCallbackCoroutine(private val dialog: AlertDialog , callback: Function1<Any?, Any?>,
                               private val entry: ReadEntry, private val key: String?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    private val callback: Function1<Any?, Any?> = callback

    override suspend fun invoke(scope: CoroutineScope) {
        // The update runs on the io dispatcher and yields its row count.
        val queryResult = withContext(Dispatchers.IO, QueryCountCoroutine(entry, key, null))

        val count = (queryResult as Number).toInt()
        var changed: Boolean = false
        dialog.dismiss()
        // A count of 1 gives true and 0 gives false; the dialog is dismissed in both cases before
        // the callback runs.
        if (count != 0) {
            changed = true
        } else {
            changed = false
        }

        callback.invoke(changed)
    }
}
