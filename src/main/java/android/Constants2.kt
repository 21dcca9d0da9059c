package android

import androidx.recyclerview.widget.DiffUtil

object Constants2 {
    /**
     * For lists of plain items: an item is the same item, with the same contents, when it equals
     * the other.
     */
    @JvmField
    val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    /**
     * Headers match by their date text, videos by their file path; a video's row is redrawn when
     * its name, size or duration changed.
     */
    @JvmField
    val viewItemDiff: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem.date == newItem.date
            oldItem is TrackItem && newItem is TrackItem -> oldItem.file.path == newItem.file.path
            else -> false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is TrackItem && newItem is TrackItem ->
                oldItem.file.name == newItem.file.name && oldItem.file.size == newItem.file.size &&
                    oldItem.file.duration == newItem.file.duration
            else -> areItemsTheSame(oldItem, newItem)
        }
    }
}
