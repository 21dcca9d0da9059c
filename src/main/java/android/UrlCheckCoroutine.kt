package android

import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ExploreFragment.checkUrl(url: String) {
    val dialog = checkUrlDialog
    if (dialog != null) {
        dialog.show()
    } else {
        checkUrlDialog = StatusPaths.createDialog(requireContext(), getString(R.string.checking_url))
    }
    checkUrlDialog!!.show()
    // The dialog is shown on the calling thread before the check moves to the IO dispatcher.
    withContext(Dispatchers.IO) {
        url.checkUrlBlock(this@checkUrl)
    }
}
