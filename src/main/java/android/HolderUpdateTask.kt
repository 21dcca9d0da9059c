package android

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Posted to the UI thread by TrackTask kind 7 once it has checked the track's bitrate off it
 * (MediaHelper.isHighBitrate): kind 3 shows the track row's quality label for a 320 kbps file,
 * else hides it.
 */
class HolderUpdateTask(val kind: Int, val holder: RecyclerView.ViewHolder, val flag: Boolean) : Runnable {

    override fun run() {
        // The holder must be a TrackItemHolder or the cast throws.
        val tvTrackQuality = (holder as TrackItemHolder).binding.tvTrackQuality
        tvTrackQuality.visibility = if (flag) View.VISIBLE else View.GONE
    }
}
