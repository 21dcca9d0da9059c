/*
 * Replaces the activity's track list in place with the given list, then redraws from it.
 */
package android

import com.lornerex.videoplayer.homeVideo.PlaylistActivity

suspend fun playlistRefreshCoroutine(activity: PlaylistActivity, list: List<MediaFileInfo>) {
    val tracks = activity.tracks
    tracks.clear(); tracks.addAll(list)
    activity.refreshTracks(activity.tracks)
}
