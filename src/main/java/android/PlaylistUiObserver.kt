package android

import android.view.View
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity

/** Callback: selection mode changes (kind 0) and video list state updates (other kinds). */
class PlaylistUiObserver(private val fragment: PrivateVideoFragment, private val kind: Int) : BooleanCallback {
    /**
     * Kind 0 expects a Boolean and other kinds a ListBase; any other value type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val enabled = (value as Boolean)
                // When no locker is open, the selection change is dropped.
                PrivateLockerActivity.delegate?.setMultipleSelection(enabled, fragment.adapter)
            }
            else -> {
                val state = value as ListBase
                // Any state other than Loading or Success leaves the views unchanged.
                when (state) {
                    is Loading -> { fragment.binding.progressBar.visibility = View.VISIBLE; fragment.binding.rvVideo.visibility = View.GONE }
                    is ListWrapper -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.rvVideo.visibility = View.VISIBLE
                        val list = state.list as MutableList<ViewItem>
                        if (list.isEmpty()) {
                            fragment.binding.llEmptyLayout.visibility = View.VISIBLE
                            // An empty result hides the list again, so only the empty layout
                            // shows.
                            fragment.binding.rvVideo.visibility = View.GONE
                        } else {
                            fragment.binding.llEmptyLayout.visibility = View.GONE
                            fragment.binding.rvVideo.visibility = View.VISIBLE
                            // toList hands the adapter a new list, so later changes to this one do
                            // not reach it.
                            fragment.adapter.submitList(list.toList())
                        }
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
