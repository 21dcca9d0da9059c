package android

import androidx.recyclerview.widget.RecyclerView

/** A folder of the music folder picker (item_select_folder). */
class FolderViewHolder(@JvmField val binding: CacheIndexSerializer) : RecyclerView.ViewHolder(binding.root as android.view.View)
