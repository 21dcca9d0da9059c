package android

import com.ixvivia.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ExploreFragment.checkUrl(url: String) {
    val dialog = progressDialog
    if (dialog != null) {
        dialog.show()
    } else {
        progressDialog = StatusPaths.createProgressDialog(requireContext(), getString(R.string.checking_url))
    }
    progressDialog!!.show()
    // The dialog is shown on the calling thread before the check moves to the IO dispatcher.
    withContext(Dispatchers.IO) {
        url.checkUrlBlock(this@checkUrl)
    }
}

/**
 * Sends the link to the download server as the fragment's own request does; the answer arrives
 * on the EventBus, where the fragment dismisses the dialog.
 */
private fun String.checkUrlBlock(fragment: ExploreFragment) {
    TypeAliases().postRequestApi(ApiData("/api/VideoDownload/Post", hashMapOf("inputLink" to this)))
}

/** The download button's URL check (SocialAppClickListener 7), run in the fragment's scope. */
class UrlCheckCoroutine(val fragment: ExploreFragment, val url: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkUrl(url)
    }
}
