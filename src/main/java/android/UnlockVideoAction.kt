package android

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The private video page's Unlock (DispatchCallback kind 1): moves the locked video out of the
 * locker (Video Player/.private, see PrivateMoveJob) back into Downloads/Video Player, where the
 * unlock dialog's job puts them too, lets the media store scan it and refreshes the video lists.
 * The continuation argument of the caller's construction is unused.
 */
class UnlockVideoAction(
    private val item: MediaFileInfo,
    private val fragment: PrivateVideoFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Player")
        if (UnlockMusicAction.moveToPublic(fragment.requireContext(), File(item.path), dir)) {
            VideoUtils.notifyListChanged()
        }
    }
}
