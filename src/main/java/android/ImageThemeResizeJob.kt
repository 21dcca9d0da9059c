/*
 * After a half-second delay, sizes the card container and track count views to the selection
 * view's current width and height, then reapplies the shuffle seek bar's progress through the
 * activity.
 */
package android

import android.view.View
import android.widget.SeekBar
import com.lornerex.music.SetImageThemeActivity
import kotlinx.coroutines.delay

suspend fun ImageThemeResizeJob(activity: SetImageThemeActivity) {
    // Measured view sizes read as zero until layout has run.
    delay(500L)

    // Get image view dimensions and resize overlay views
    val binding = activity.binding!!
    val selectionView = binding.selectionView as View
    (binding.cardContainer as View).layoutParams = (binding.cardContainer as View).layoutParams.apply {
        height = selectionView.height
        width = selectionView.width
    }

    (binding.trackCountView as View).layoutParams = (binding.trackCountView as View).layoutParams.apply {
        height = selectionView.height
        width = selectionView.width
    }
    activity.applyProgress((binding.shuffleView as SeekBar).progress)
}
