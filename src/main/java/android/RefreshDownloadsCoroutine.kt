/*
 * Redraws the downloads activity from the downloads list it already holds.
 */
package android

import com.lornerex.videoplayer.downloader.DownloadsActivity

suspend fun refreshDownloadsCoroutine(activity: DownloadsActivity) {
    activity.refreshDownloads(activity.downloads)
}
