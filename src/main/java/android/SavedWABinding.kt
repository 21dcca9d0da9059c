package android

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.ixvivia.R

/** The views of activity_saved_wa: the back button, the saved statuses' list and its empty state. */
class SavedWABinding(
    val root: View,
    val back: AppCompatImageView,
    val RvMyStories: RecyclerView,
    val noFound: LinearLayout,
) {
    companion object {
        fun bind(root: View): SavedWABinding = SavedWABinding(
            root,
            root.findViewById(R.id.back),
            root.findViewById(R.id.RvMyStories),
            root.findViewById(R.id.noFound),
        )
    }
}
