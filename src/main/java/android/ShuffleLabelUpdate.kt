/*
 * Waits 500 ms, then sets the shuffle label to the adapter's item count, minus one when a header
 * exists.
 */
package android

import com.lornerex.music.fragments.TracksFragment
import com.ixvivia.R
import kotlinx.coroutines.delay

private suspend fun updateShuffleLabel(fragment: TracksFragment) {
    delay(500)
    val count = if (fragment.adapter?.header != null) {
        fragment.adapter?.items?.size?.minus(1)
    } else {
        fragment.adapter?.items?.size
    }
    // A null adapter leaves count null, so the label ends in "(null)".
    fragment.shuffleText?.text = "${fragment.context!!.getString(R.string.shuffle_play)} ($count)"
}
