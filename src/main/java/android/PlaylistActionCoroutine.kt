package android

import android.app.Activity
import com.ixvivia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Removes one video from its video playlist (CallbackHandler kind 6, the playlist screen's
 * "remove from playlist"): refreshVideo's VideoFileDao.updateVideo deletes the tblVideoFiles row
 * with the video's fileId and playlist id (as removeFromPlaylist does for a selection), then the
 * lists reload as after a delete and a toast confirms. The completion argument is unused.
 */
class PlaylistActionCoroutine(
    private val context: Activity,
    private val video: MediaFileInfo,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { refreshVideo(video) }
        VideoUtils.notifyListChanged()
        VideoUtils.showToast(context, context.getString(R.string.removed))
    }
}
