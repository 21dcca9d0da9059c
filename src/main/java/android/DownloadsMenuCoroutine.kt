package android

import com.lornerex.videoplayer.downloader.DownloadsActivity
import com.google.android.material.appbar.MaterialToolbar
import com.ixvivia.R

/**
 * Replaces the downloaded videos, submits them again and shows the grid menu item only when the adapter has items
 * @param downloads the new downloaded videos
 */
suspend fun DownloadsActivity.updateDownloadsMenu(downloads: List<Any?>) {

    // Clears first so the list holds only the new downloads and no duplicates.
    downloadedVideos.clear()
    downloadedVideos.addAll(downloads)

    DownloadsActivity.submitDownloads(this, downloadedVideos)

    (binding.toolbar as MaterialToolbar).menu?.findItem(R.id.menuGrid)?.let {

        // Visibility follows the adapter's current list, not the downloads argument.
        it.isVisible = adapter.currentList.isNotEmpty()
    }
}
