/*
 * Shows playlists by name in a RecyclerView, inflating each row from layoutRes and handing the
 * tapped item to onClick. setData2 swaps in a whole new list and redraws every row, with no
 * diffing.
 */
package android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvivia.R

/**
 * The playlists of the add-to-playlist sheet, each row inflated from layoutRes; a tapped row is
 * handed to onClick.
 */
class VideoPlaylistAdapter(
    val layoutRes: Int,
    val onClick: (VideoPlaylistItem) -> kotlin.Unit,
) : RecyclerView.Adapter<VideoPlaylistAdapter.ViewHolder>() {

    var items: ArrayList<VideoPlaylistItem> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Every layout passed as layoutRes needs a tvPlaylistName view. Otherwise findViewById
        // gives null and this non-null property throws when the holder is made.
        val name: TextView = view.findViewById(R.id.tvPlaylistName)
    }

    /**
     * The list itself is kept, not copied, so later edits to it show only after another notify.
     */
    fun setData2(list: ArrayList<VideoPlaylistItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.playlist.name
        // The listener is set again on each bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
