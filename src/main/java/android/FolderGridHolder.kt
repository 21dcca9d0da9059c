package android

import androidx.recyclerview.widget.RecyclerView

/** A folder's card in the folders page's grid. */
class FolderGridHolder(@JvmField val binding: FolderGridBinding) : RecyclerView.ViewHolder(binding.card)
