/*
 * Shows a list of Folder items as RecyclerView rows inflated from item_playlist, each with the
 * folder name, a fixed folder icon and a plural-aware track count. Callers replace the list
 * through updateItems, which rebinds every row when the list or the highlight text changes. The
 * stored highlight text is applied to names at bind time. Selection is tracked by folder hash
 * codes, and the same list supplies the fast-scroller popup text.
 */
package android

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.ixvivia.R

class FolderAdapter(
    val activity: Activity,
    var folders: ArrayList<Folder>,
    val folderViewModel: MusicFolderViewModel
) : RecyclerView.Adapter<PlaylistViewHolder>(),
    RecyclerViewFastScroller.OnPopupTextUpdate {

    /**
     * Holds Folder.hashCode() values, not positions, so folders with equal hash codes share
     * selection state; insertion order is kept.
     */
    val selectedIds = LinkedHashSet<Int>()

    var highlightText = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: ArrayList<Folder>, highlightText: String = "") {
        // Lists are compared only by hash code, so lists with equal hash codes count as unchanged
        // and only the highlight check below runs; a changed list is copied into a new ArrayList.
        if (newItems.hashCode() != folders.hashCode()) {
            folders = ArrayList(newItems)
            this.highlightText = highlightText
            notifyDataSetChanged()
        } else if (this.highlightText != highlightText) {
            this.highlightText = highlightText
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = folders.size


    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when position is outside the list.
        val folder = folders.getOrNull(position)
        if (folder != null) {
            val host = activity
            // Once the host activity is finishing, nothing is bound and the row keeps what it
            // showed before.
            if (!host.isFinishing) {
                val binding = holder.binding
                binding.queueRootView.isSelected = selectedIds.contains(folder.hashCode())
                // An empty highlight shows the plain name; otherwise the name goes through
                // highlightMatches with the theme's colorPrimary.
                val title = if (this@FolderAdapter.highlightText.isEmpty()) {
                    folder.name
                } else {
                    folder.name.highlightMatches(
                        this@FolderAdapter.highlightText, VideoUtils.getThemeColor(R.attr.colorPrimary, activity)
                    )
                }
                binding.durationView.text = title
                Glide.with(host).load(R.drawable.folder).into(binding.imageView)
                // trackCount both picks the plural form and fills the format argument, e.g. 1
                // selects the singular string and inserts 1.
                val durationText = host.resources.getQuantityString(
                    R.plurals.tracks_plural,
                    folder.trackCount,
                    folder.trackCount
                )
                binding.titleView.text = durationText
                // Row clicks pass code 0 and drag-handle clicks pass code 1 to the same listener
                // type, along with this adapter and the folder.
                binding.queueRootView.setOnClickListener(MusicFolderClickListener(this, folder, 0))
                binding.dragHandle.setOnClickListener(MusicFolderClickListener(this, folder, 1))
            }
        }
    }


    override fun onChange(position: Int): CharSequence {
        // An out-of-range position gives the fast scroller an empty popup string.
        return folders.getOrNull(position)?.name ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding =
            PlaylistBinding.bindPlaylist(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_playlist, parent, false)
            )
        return PlaylistViewHolder(binding)
    }

}
