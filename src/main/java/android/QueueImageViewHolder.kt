package android

import androidx.recyclerview.widget.RecyclerView

/** A track's cover in the playing queue's strip. */
class QueueImageViewHolder(@JvmField val binding: TrackQueueImageBinding) : RecyclerView.ViewHolder(binding.card)
