package android

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Fills the video playlists page (ActionDispatcher2 kind 16, VideoPlaylistFragment's playlists
 * LiveData): each MediaGroup becomes an AlbumGroup with the playlist's videos, read on IO, for
 * the page's LayoutAdapter (ItemBinderDispatcher kind 5 binds them); the progress bar then hides.
 * The completion argument is unused.
 */
class PlaylistTracksJob(
    private val fragment: VideoPlaylistFragment,
    private val adapter: LayoutAdapter,
    private val playlists: List<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val groups = withContext(Dispatchers.IO) {
            playlists.map { playlist ->
                playlist as MediaGroup
                AlbumGroup(playlist.id, playlist.name, VideoFileDao.getPlaylistVideos(playlist.id))
            }
        }
        fragment.binding?.primaryView?.visibility = View.GONE
        adapter.submitList(groups)
    }
}
