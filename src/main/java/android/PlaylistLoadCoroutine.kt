package android

import com.lornerex.videoplayer.homeVideo.PlaylistActivity

suspend fun playlistLoadCoroutine(activity: PlaylistActivity) {
    // Re-renders from the activity's current tracks without loading anything.
    activity.refreshTracks(activity.tracks)
}
