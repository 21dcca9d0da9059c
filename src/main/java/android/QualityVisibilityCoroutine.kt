package android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun qualityVisibilityCoroutine(holder: RecyclerView.ViewHolder, flow: Track) {

    // The holder must be a TrackViewHolder or the cast throws.
    val tvTrackQuality = (holder as TrackViewHolder).binding.tvTrackQuality
    // The check runs on the IO dispatcher, and visibility is set after withContext returns on the
    // caller's context.
    withContext(Dispatchers.IO) {
        hasTrackQuality(flow)
    }.also {
        tvTrackQuality.visibility = if (it) View.VISIBLE else View.GONE
    }
}
