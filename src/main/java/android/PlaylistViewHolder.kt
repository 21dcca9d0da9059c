package android

import androidx.recyclerview.widget.RecyclerView

/** A row of a music list drawn with item_playlist (a playlist or a folder). */
class PlaylistViewHolder(val binding: PlaylistBinding) : RecyclerView.ViewHolder(binding.rootView)
