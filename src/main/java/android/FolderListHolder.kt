package android

import androidx.recyclerview.widget.RecyclerView

/** A folder's row in the folders page's list. */
class FolderListHolder(@JvmField val binding: FolderListBinding) : RecyclerView.ViewHolder(binding.root)
