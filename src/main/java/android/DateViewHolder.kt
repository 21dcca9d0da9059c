package android

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a date header row of the video lists.
 */
class DateViewHolder(val binding: HomeItemDateBinding) : RecyclerView.ViewHolder(binding.root)
