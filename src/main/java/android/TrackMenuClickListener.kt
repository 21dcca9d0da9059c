/*
 * Handles one option chosen in a track's menu sheet. The action code picks a ringtone dialog (0),
 * sharing (1), or a background task; every path dismisses the sheet first.
 */
package android

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File

class TrackMenuClickListener(
    val menu: TrackMenuSheet,
    val fragment: TrackAdapter,
    val item: Track, val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                menu.dismiss()
                val file = File(item.path)
                // fragment.context must be an ActivityContext, or the cast throws
                // ClassCastException.
                AppUtils.showRingtoneDialog(fragment.context as ActivityContext, file)
            }
            1 -> {
                menu.dismiss()
                PlayerHolder.shareTrack(item, fragment.context as ActivityContext)
            }
            else -> {
                menu.dismiss()
                val ctx = fragment.context as ActivityContext
                // The task runs in the activity's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed, not when the sheet closes.
                ctx.lifecycleScope.launch {
                    enqueueTrackTask(item, fragment)
                }
            }
        }
    }
}
