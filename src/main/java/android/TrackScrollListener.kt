/*
 * Keeps the track list in step with playback: when scrolling stops, it nudges the list off its
 * first row, starts the track now first on screen through MusicService during the first load, and
 * otherwise jumps to rvShift after the last row.
 */
package android

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lornerex.music.services.MusicService

class TrackScrollListener(
    val trackPlayerFragment3: TrackPlayerFragment3,
    val rvShift: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, pos: Int) {

        // pos is the new scroll state; 0 is RecyclerView.SCROLL_STATE_IDLE, so the rest runs only
        // once scrolling has stopped.
        if(pos == 0) {
            val layoutManager = trackPlayerFragment3.binding.recyclerView.layoutManager as LinearLayoutManager

            val newStringPosition = layoutManager.findFirstVisibleItemPosition()

            if(newStringPosition == 0)
                trackPlayerFragment3.binding.recyclerView.smoothScrollToPosition(1)

            // Any exception, such as the -1 that findFirstVisibleItemPosition gives for an empty
            // list, is dropped and no track starts.
            try {
                if((MusicService.currentTrack == null || MusicService.currentTrack!!.mediaStoreId != (trackPlayerFragment3.tracks[newStringPosition] as Track).mediaStoreId) && trackPlayerFragment3.isFirstLoad) {
                    val playIntent = Intent(trackPlayerFragment3.requireActivity(), MusicService::class.java)
                    playIntent.action = "com.lornerex.videoplayer.action.PLAY_TRACK"
                    playIntent.putExtra("track_id", (trackPlayerFragment3.tracks[newStringPosition] as Track).mediaStoreId)
                    trackPlayerFragment3.requireActivity().startService(playIntent)
                }
            }catch (e: Exception) {}

            if(newStringPosition == trackPlayerFragment3.tracks.size - 1 && !trackPlayerFragment3.isFirstLoad) {
                trackPlayerFragment3.binding.recyclerView.smoothScrollToPosition(rvShift)
            }

        }
    }
}
