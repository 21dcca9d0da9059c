package android

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** Handles the entries of a track's menu sheet; [action] tells which entry was tapped. */
class TrackMenuListener(@JvmField val trackMenuSheet: TrackMenuSheet, @JvmField val tracksAdapter: TracksAdapter, @JvmField val track: Track, @JvmField val action: Int) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param view view that is clicked
     */
    override fun onClick(view: View?) {
        // 0 opens the ringtone dialog, 1 shares, and any other value deletes. Every branch
        // dismisses the sheet first.
        when(action) {
            0 -> {
                trackMenuSheet.dismiss()
                MediaHelper.showRingtoneDialog(tracksAdapter.activity, File(track.path))
            }

            1 -> {
                trackMenuSheet.dismiss()
                TrackActionsKt.shareTrack(track, tracksAdapter.activity)
            }

            else -> {
                trackMenuSheet.dismiss()
                (tracksAdapter.activity as FragmentActivity).lifecycleScope.launch {
                    // This runs in the activity's lifecycle scope, so destroying the activity
                    // cancels the deletion.
                    track.deleteTrack(tracksAdapter)
                }
            }
        }
    }
}

/**
 * The menu's Lock row (kind 2): the track's file moves into the locker's private_audios
 * (PrivateMoveJob, as the locker's own moves), so the track leaves this list.
 */
suspend fun Track.deleteTrack(adapter: TracksAdapter) = coroutineScope {
    val track = this@deleteTrack
    PrivateMoveJob(adapter.activity, listOf(track), File(adapter.activity.filesDir, "private_audios")) {
        val position = adapter.items.indexOf(track)
        if (position != -1) {
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }.invoke(this)
}
