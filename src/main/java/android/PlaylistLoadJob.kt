package android

import android.app.Activity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills the add-to-playlist sheet (CallbackAction kind 3): each video playlist of the list becomes
 * a row of the sheet's adapter, and the progress bar that kind 3 showed goes away. Runs in the
 * owner's scope, on the main thread. The completion argument is unused.
 */
class PlaylistLoadJob(
    private val adapter: VideoPlaylistAdapter,
    private val binding: LayoutVideoAddToPlaylistBinding,
    private val activity: Activity,
    private val playlists: List<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.setData2(ArrayList(playlists.map { VideoPlaylistItem(activity, it as MediaGroup) }))
        binding.progressBar.visibility = View.GONE
    }
}
