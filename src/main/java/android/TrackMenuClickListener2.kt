package android

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File

/** Handles the entries of a track's menu sheet; [action] tells which entry was tapped. */
class TrackMenuClickListener2(@JvmField val trackMenuSheet: TrackMenuSheet, @JvmField val tracksAdapter: TracksAdapter, @JvmField val track: Track, @JvmField val action: Int) : View.OnClickListener {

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
                track.shareTrack(tracksAdapter.activity)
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
