package android

import android.app.Activity
import com.ixvivia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Adds a video to the video playlist chosen in the add-to-playlist dialog (CallbackHandler kind
 * 7, which stores the playlist's id in video.order first), then confirms with a toast. The
 * completion argument is unused.
 */
class AddToPlaylistCoroutine(
    private val activity: Activity,
    private val video: MediaFileInfo,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { VideoFileDao.insertIfMissing(video) }
        VideoUtils.showToast(activity, activity.getString(R.string.added_to_playlist))
    }
}
