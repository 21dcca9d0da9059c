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
}
