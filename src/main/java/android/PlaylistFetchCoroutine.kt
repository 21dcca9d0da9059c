/*
 * Scans the playlists into a fresh album list on the IO dispatcher. Back on the caller's context,
 * it hides the primary view, shows the secondary view and hands the filled list to the adapter.
 */
package android

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playlistFetchCoroutine(
    videoPlaylistFragment: VideoPlaylistFragment,
    adapter: LayoutAdapter,
    playlistList: List<MediaGroup>
) {
    val videoList = ArrayList<AlbumGroup>()

    withContext(Dispatchers.IO) {
        folderScanCoroutine(videoPlaylistFragment, playlistList, videoList)
    }

    videoPlaylistFragment.binding.apply {
        primaryView.visibility = View.GONE
        secondaryView.visibility = View.VISIBLE
    }
    adapter.submitList(videoList as List<Any>)
}
