package android

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playlistFetchCoroutine(
    videoPlaylistFragment: VideoPlaylistFragment,
    adapter: LayoutAdapter,
    playlistList: List<Track>
) {
    val videoList = ArrayList<Track>()

    // The scan fills videoList on IO. Views and the adapter are touched only after it returns.
    withContext(Dispatchers.IO) {
        videoPlaylistFragment.folderScanCoroutine(videoList, playlistList)
    }

    videoPlaylistFragment.binding.apply {
        progressBar.visibility = View.GONE
        rvPlaylists.visibility = View.VISIBLE
    }
    adapter.setItems(videoList)
}
