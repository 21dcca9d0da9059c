package android

import androidx.recyclerview.widget.RecyclerView

/** The row of a list that holds a native ad. */
class NativeAdViewHolder(val binding: NativeAdBinding) : RecyclerView.ViewHolder(binding.root)
