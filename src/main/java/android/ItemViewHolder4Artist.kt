package android

import androidx.recyclerview.widget.RecyclerView

/**
 * ArtistsAdapter's holder of an artist row.
 */
class ItemViewHolder4Artist(@JvmField val binding: ArtistItemBinding) : RecyclerView.ViewHolder(binding.root)
