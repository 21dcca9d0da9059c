/*
 * Runs a RefreshCoroutine for the item on CoroutineDispatchers.dispatcher and shows a try-again
 * toast unless it returns 1.
 */
package android

import android.app.Activity
import com.ixvivia.R

suspend fun Activity.showTryAgain(item: MediaFileInfo?) {
    if (CoroutineLauncher.withDispatcher(CoroutineDispatchers.dispatcher, RefreshCoroutine(item, null)) != 1) {
        ToastUtils.showToast(this, R.string.please_try_again)
    }
}
