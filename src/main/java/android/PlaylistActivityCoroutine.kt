/*
 * Reloads the activity's videos by passing its own current list back to updateVideos.
 */
package android

import com.lornerex.videoplayer.homeVideo.PlaylistActivity

suspend fun playlistActivityCoroutine(playlistActivity: PlaylistActivity) {
    playlistActivity.updateVideos(playlistActivity.videoList)
}
