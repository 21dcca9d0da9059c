/*
 * Handles one of two kinds of input for a VideoFolderFragment3, chosen by type: 0 means p is a
 * Boolean selection-mode flag, and any other value means p is a VideoEvent. In selection mode it
 * shows the multi-select views in the folder activity, links the fragment's adapter to the
 * activity's count callback and tints the status bar. For events, it switches between the progress
 * bar, the empty layout and the video list.
 */
package android

import android.view.View
import com.lornerex.videoplayer.homeFolder.FolderViewActivity
import kotlin.NoWhenBranchMatchedException

class ViewStateObserver(val owner: VideoFolderFragment3, val type: Int) : BooleanCallback {
    override fun invoke(p: Any?): Any {
        if(type == 0) {
            val isSelectionMode = p as Boolean
            val holder = FolderViewActivity.activityHolder
            // With no activity holder registered, the whole selection update is skipped.
            if (holder != null) {
                val adapter = owner.adapter
                val activity = holder.value
                activity.binding.flowMultipleMenu.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
                activity.binding.clMultipleTitle.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
                if (isSelectionMode) {
                    activity.selectedAdapter = adapter
                    // The adapter is linked only on entering selection mode; leaving it does not
                    // unlink it.
                    adapter.selectionListener = activity.selectedCountChange
                    adapter.notifySelectionChanged()
                }
                if (isSelectionMode) {
                    activity.window.statusBarColor = TrackActionsKt.resolveThemeColor(com.ixvivia.R.attr.colorSurface, activity)
                } else {
                    // Status bar color 0 is fully transparent.
                    activity.window.statusBarColor = 0
                }
            }
        } else {
            val c: VideoEvent = p as VideoEvent
            val inVar: VideoFolderFragment3 = owner
            if(c is LoadingEvent) {
                inVar.binding.progressBar.visibility = View.VISIBLE
                inVar.binding.rvVideo.visibility = View.GONE
            } else if(c is ListEvent) {
                inVar.binding.progressBar.visibility = View.GONE
                val f = c.data as MutableList<ViewItem>
                if(f.isEmpty()) {
                    inVar.binding.llEmptyLayout.visibility = View.VISIBLE
                    inVar.binding.rvVideo.visibility = View.GONE
                } else {
                    inVar.binding.llEmptyLayout.visibility = View.GONE
                    inVar.binding.rvVideo.visibility = View.VISIBLE
                    // toList submits a copy, so later changes to f do not touch the adapter's
                    // list.
                    inVar.adapter.submitList(f.toList())
                }
            } else {
                // Any other event type throws.
                throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }
}
