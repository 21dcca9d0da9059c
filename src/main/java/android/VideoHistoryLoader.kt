/*
 * Hands the activity's historyItems to its loadHistory and suspends until it returns.
 */
package android

import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity

suspend fun VideoHistoryActivity.loadVideoHistory() {

    val items = historyItems

    loadHistory(items)
}
