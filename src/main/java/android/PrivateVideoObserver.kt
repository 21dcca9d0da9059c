/*
 * Turns observed values into updates for a private music fragment: each instance is fixed to one
 * kind, casts the untyped payload to the type that kind expects, and then changes selection mode,
 * list visibility, view-model data or shows a toast. A payload of the wrong type throws
 * ClassCastException.
 */
package android

import android.view.View
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity
import com.ixvivia.R

/**
 * kind picks the handler: 0 toggles multiple selection, 1 renders a ListBase state, 2 refreshes the
 * controller, and any other value shows the moved-to-private toast.
 */
class PrivateVideoObserver(val fragment: PrivateMusicFragment, val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                PrivateLockerActivity.delegate?.setMultipleSelection(enabled, fragment.adapter)
            }

            1 -> {
                val state = p1 as ListBase
                // States other than ListWrapper and Loading leave every view unchanged.
                when (state) {
                    is ListWrapper -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.rvVideo.visibility = View.VISIBLE
                        val items = state.list as MutableList<ViewItem>

                        // When the list is empty it is not submitted, so the adapter keeps
                        // whatever it held before while it is hidden.
                        if (items.isEmpty()) {
                            fragment.binding.llEmptyLayout.visibility = View.VISIBLE
                            fragment.binding.rvVideo.visibility = View.GONE
                        } else {
                            fragment.binding.llEmptyLayout.visibility = View.GONE
                            fragment.binding.rvVideo.visibility = View.VISIBLE
                            // toList hands the adapter a separate list from the cast one.
                            fragment.adapter.submitList(items.toList())
                        }
                    }

                    is Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                        fragment.binding.rvVideo.visibility = View.GONE
                    }
                }
                return Unit
            }


            2 -> {
                // The Boolean is only cast, never read.
                p1 as Boolean
                fragment.viewModel.value.refresh()
            }

            else -> {
                p1 as Boolean
                MediaHelper.notifyAdShown()
                VideoUtils.showToast(fragment.context, R.string.file_is_moved_to_private)
            }
        }
        // Every kind ends by returning Unit, so the nullable result is never null.
        return Unit
    }

}
