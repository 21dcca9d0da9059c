package android

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a video row of the video lists, with both its list and its grid layout.
 */
class VideoViewHolder(val binding: ItemHomeRootBinding) : RecyclerView.ViewHolder(binding.root)
