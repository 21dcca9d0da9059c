/*
 * Handles taps on the track player's controls, choosing the effect by the action number fixed at
 * construction. Shuffle and repeat settings are read and written through the wrapped app context,
 * then a toast and the fragment's icon show the new value. Playback commands go to the service as
 * action strings, and a shuffle change also sends a list-refresh action.
 */
package android

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvivia.R

/**
 * Click handler for player buttons. action 0 opens the speed sheet, 1 toggles shuffle, 2 scrolls the list,
 * 3 to 6 send player actions, and any other value cycles the playback mode.
 */
class ActionClickListener3(
    val fragment: TrackPlayerFragment3,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val f = fragment
        when (action) {
            0 -> MediaHelper.showPlaySpeedSheet(f.requireActivity())
            1 -> {
                // The new flag is the negation of the stored one, so it is computed before being
                // stored; the toast and icon then follow that new value.
                val isShuffling = !TrackActionsKt.wrapAppContext(f.hostActivity).isShuffleEnabled()
                TrackActionsKt.wrapAppContext(f.hostActivity).setShuffleEnabled(isShuffling)
                MediaHelper.showToast(
                    f.hostActivity,
                    if (isShuffling) R.string.shuffle_enabled else R.string.shuffle_disabled
                )
                f.updateShuffleIcon()
                TrackActionsKt.sendServiceAction(f.hostActivity, "com.lornerex.videoplayer.action.REFRESH_LIST")
            }
            2 -> {
                val firstVisible = ((f.binding.recyclerView as RecyclerView).layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                // Only an index above 0 scrolls, so an empty list (-1) or one already showing item
                // 0 is left alone.
                if (firstVisible > 0) {
                    (f.binding.recyclerView as RecyclerView).smoothScrollToPosition(firstVisible)
                }
            }
            3 -> TrackActionsKt.sendServiceAction(f.hostActivity, "com.lornerex.videoplayer.action.PLAYPAUSE")
            4 -> TrackActionsKt.sendServiceAction(f.hostActivity, "com.lornerex.videoplayer.action.NEXT")
            5 -> TrackActionsKt.sendServiceAction(f.hostActivity, "com.lornerex.videoplayer.action.SKIP_BACKWARD")
            6 -> TrackActionsKt.sendServiceAction(f.hostActivity, "com.lornerex.videoplayer.action.SKIP_FORWARD")
            else -> {
                // next() gives the mode after the stored one, and the toast shows that new mode's
                // message.
                val newType = TrackActionsKt.wrapAppContext(f.hostActivity).getRepeatMode().next()
                TrackActionsKt.wrapAppContext(f.hostActivity).setRepeatMode(newType)
                MediaHelper.showToast(f.hostActivity, newType.messageRes)
                f.updateRepeatIcon()
            }
        }
    }
}
