package android

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.ixvivia.R
import com.lornerex.music.TracksActivity
import java.util.LinkedHashSet

/**
 * The albums tab's list (AlbumsFragment): one item_album row per album, a native ad at row 3
 * while one is loaded, and multi-selection with an action mode (ActionModeCallback's kind 1).
 */
class TrackListAdapter(
    @JvmField val activity: Activity,
    @JvmField var items: ArrayList<SortPreferences>,
    @JvmField val trackLoader: MusicLibraryViewModel,
    @JvmField var nativeAd: ItemInfo?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var actionMode: ActionMode? = null
    /**
     * Selection is keyed by album hashCode, not position, so it survives reordering.
     */
    @JvmField val selectedIds = LinkedHashSet<Int>()
    @JvmField var filterText = ""
    @JvmField val actionModeCallback = ActionModeCallback(this, 1)

    /** The albums, under the name the action mode's callback reads. */
    val albums: ArrayList<SortPreferences>
        get() = items

    companion object {
        /**
         * updateItems as its Kotlin callers' defaults give it: bit 2 of defaults leaves the
         * highlight empty.
         */
        @JvmStatic
        fun setItems(adapter: TrackListAdapter, newItems: ArrayList<*>, highlightText: String?, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            adapter.updateItems(newItems as ArrayList<SortPreferences>, if (defaults and 2 != 0 || highlightText == null) "" else highlightText)
        }

        /** setItems under the name the albums' loader calls. */
        @JvmStatic
        fun updateList(adapter: TrackListAdapter, newItems: ArrayList<*>, highlightText: String?, defaults: Int) {
            setItems(adapter, newItems, highlightText, defaults)
        }

        /** The selected albums in list order, not in the order they were picked. */
        @JvmStatic
        fun getSelectedAlbums(adapter: TrackListAdapter): List<SortPreferences> {
            return adapter.items.filter { it.hashCode() in adapter.selectedIds }
        }
    }

    fun updateItems(newItems: ArrayList<SortPreferences>, highlightText: String = "") {
        // Lists with equal hashCodes count as unchanged; only a highlight change then redraws.
        if (newItems.hashCode() != items.hashCode()) {
            @Suppress("UNCHECKED_CAST")
            items = newItems.clone() as ArrayList<SortPreferences>
            filterText = highlightText
            notifyDataSetChanged()
        } else if (filterText != highlightText) {
            filterText = highlightText
            notifyDataSetChanged()
        }
    }

    fun toggleSelection(context: Activity, position: Int) {
        // The first toggle starts the action mode and drops any stale selection.
        if (actionMode == null) {
            selectedIds.clear()
            actionMode = context.startActionMode(actionModeCallback)
        }
        val id = items.getOrNull(position)?.hashCode()
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else if (id != null) {
            selectedIds.add(id)
        }
        notifyItemChanged(position)
        val count = selectedIds.size
        // Deselecting the last album ends the action mode; otherwise the title shows "2 / 10".
        if (count == 0) {
            actionMode?.finish()
        } else {
            actionMode?.title = "$count / ${items.size}"
            actionMode?.invalidate()
        }
    }

    fun showDeleteDialog(selectedAlbums: List<SortPreferences>) {
        val builder = DialogBuilder(activity, 0)
        builder.setTitle(activity.getString(R.string.delete))
        builder.setMessage(R.string.trackDeleteMessage)
        builder.setPositiveButton(activity.getString(R.string.yes), ActionDialogClickListener(selectedAlbums, 0, this))
        builder.setNegativeButton(activity.getString(R.string.no), DismissClickListener(1))
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
        dialog.setCancelable(false)
        dialog.show()
    }

    /** The selected albums' songs, album by album. */
    fun collectTracks(selectedAlbums: List<SortPreferences>): ArrayList<Track> {
        val tracks = arrayListOf<Track>()
        selectedAlbums.forEach { album ->
            @Suppress("UNCHECKED_CAST")
            tracks.addAll(trackLoader.getSongsForAlbum(activity, album.id, false) as ArrayList<Track>)
        }
        return tracks
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Row 3 is the ad's only while an ad is set; onBindViewHolder applies the same test.
        if (position == 3 && nativeAd != null) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return AlbumViewHolder(AlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
        return ItemViewHolder4(NativeAdBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val album = items.getOrNull(position) ?: return
        if (activity.isFinishing) {
            return
        }
        if (position == 3 && nativeAd != null) {
            CompatHelper.loadNativeAdView((holder as ItemViewHolder4).binding.root as FrameLayout, nativeAd!!, "AlbumsFragment_Native")
            return
        }
        val binding = (holder as AlbumViewHolder).binding
        (binding.titleView as MaterialTextView).text =
            if (filterText.isNotEmpty()) addHighlight(activity.getHighlightColor(), album.title, filterText) else album.title
        (binding.trackCountView as MaterialTextView).text =
            activity.resources.getQuantityString(R.plurals.tracks_plural, album.trackCount, album.trackCount)
        Glide.with(activity).load(album.artworkUri)
            .apply(MediaHelper.createRoundedImageOptions(activity, R.drawable.default_album_rounded, 2))
            .into(binding.imageView as AppCompatImageView)
        (binding.holderLayout as View).setOnClickListener {
            if (selectedIds.isNotEmpty()) {
                toggleSelection(activity, position)
            } else {
                // TracksActivity receives the album as JSON in its "album" extra.
                val intent = Intent(activity, TracksActivity::class.java)
                intent.putExtra("album", Gson().toJson(album))
                activity.startActivity(intent)
            }
        }
        (binding.holderLayout as View).setOnLongClickListener {
            toggleSelection(activity, position)
            true
        }
        // Holders are recycled, so the background is set on every bind.
        (binding.cardRoot as MaterialCardView).setBackgroundColor(
            if (album.hashCode() in selectedIds) TrackActionsKt.resolveThemeColor(R.attr.itemSelected, activity) else Color.TRANSPARENT
        )
    }
}
