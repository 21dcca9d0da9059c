/*
 * Observer whose case index picks its role: case 0 posts a pending request event carrying the
 * fragment's adapter and the loading flag, and any other case shows either the progress bar or the
 * list with an empty view, depending on the list state.
 */
package android

import android.view.View
import org.greenrobot.eventbus.EventBus

class VideoListObserver(
    private val fragment: VideoGridFragment,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val isLoading = value as Boolean
                val eventBus = EventBus.getDefault()
                val adapter = fragment.adapter
                val event = PendingRequest()
                event.active = isLoading
                event.request = adapter
                eventBus.post(event)
                return Unit

            }

            else -> {
                val state = value as ListBase
                // States other than Loading and ListWrapper leave the views unchanged.
                when (state) {
                    is Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                        fragment.binding.rvVideo.visibility = View.GONE
                    }

                    is ListWrapper -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.rvVideo.visibility = View.VISIBLE
                        val items = state.list as MutableList<ViewItem>
                        // A copy is submitted, so later edits to the state's list don't change the
                        // submitted one.
                        fragment.adapter.submitList(items.toList())
                        fragment.binding.llEmptyLayout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
                return Unit
            }
        }
    }
}
