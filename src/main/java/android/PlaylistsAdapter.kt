/*
 * Shows playlists in a RecyclerView, with a native ad row at position 3 when an ad is set, and
 * supports picking several playlists through a contextual action mode. Row clicks and long clicks
 * go to listener objects that receive the adapter, the position and the playlist. toggleSelection
 * changes selectedIds, redraws the row, and then either updates the action mode title or finishes
 * the mode. The action mode callback reads selectedIds to decide which menu items show, and passes
 * the set to the edit or remove dialog. updateItems swaps in a new list or new search text, and
 * redraws every row only when one of them changed.
 */
package android

import android.app.Activity
import android.graphics.Color
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.ixvivia.R

class PlaylistsAdapter(
    @JvmField val activity: Activity,
    @JvmField var items: ArrayList<Playlist>,
    var nativeAd: ItemInfo?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.OnPopupTextUpdate {

    /**
     * Holds playlist ids, not positions. Insertion order is kept, so firstOrNull in
     * showSelectedPlaylist returns the earliest selected id still in the set.
     */
    @JvmField val selectedIds = LinkedHashSet<Int>()
    /**
     * When empty, titles are shown plain. Otherwise matches are highlighted in the theme's primary
     * color.
     */
    var highlightText: String = ""
    /**
     * onBindViewHolder reads element 1 for "Recently Played" and element 2 for "My Top Tracks".
     * Each is cast to a list whose first entry is cast to Track to get cover art.
     */
    @JvmField var groups: ArrayList<Any>? = null
    @JvmField var actionMode: ActionMode? = null

    @JvmField val actionCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_playlists_contextual, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Edit acts on one playlist, so it shows only when exactly one is selected. Select all
            // hides once every item is selected, for example 5 of 5.
            val singleSelected = selectedIds.size == 1
            menu.findItem(R.id.item_edit).isVisible = singleSelected
            menu.findItem(R.id.item_select_all).isVisible = selectedIds.size < items.size
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.item_select_all -> {
                    // Already selected items are skipped, because toggleSelection would deselect
                    // them. Each call also updates the title and invalidates the menu.
                    for (i in items.indices) {
                        val playlist = items.getOrNull(i)
                        if (playlist?.id in selectedIds) continue
                        toggleSelection(i)
                    }
                }
                R.id.item_edit -> {
                    showSelectedPlaylist(selectedIds)
                }
                R.id.item_delete -> {
                    showRemoveDialog(selectedIds)
                }
            }
            return true
        }

        // Ending the mode drops the whole selection and rebinds every row, which clears the
        // selected backgrounds.
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            selectedIds.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The ad takes the place of the playlist at index 3 rather than adding a row, so the count is
     * just the list size.
     */
    override fun getItemCount() = items.size

    // Position 3 shows the native ad when one is set.
    override fun getItemViewType(position: Int): Int {
        if (position == 3 && nativeAd != null) return 1
        return 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val i = position
        // Stops before any binding or Glide load when the position has no playlist or the activity
        // is finishing.
        val playlist = items.getOrNull(i) ?: return
        if (activity.isFinishing) return

        // This must agree with getItemViewType, so the cast to NativeAdViewHolder matches the
        // holder built for view type 1.
        if (i == 3 && nativeAd != null) {
            val adHolder = holder as NativeAdViewHolder
            val container = adHolder.binding.root
            CompatHelper.loadNativeAdView(container, nativeAd!!, "PlaylistsFragment_Native")
            return
        }

        val holder = holder as PlaylistViewHolder
        val binding = holder.binding
        val queueRootView = binding.queueRootView
        queueRootView.isSelected = selectedIds.contains(playlist.id)

        val text = if (highlightText.isEmpty()) playlist.title else playlist.title.highlightMatches(
            highlightText, VideoUtils.getThemeColor(R.attr.colorPrimary, activity)
        )
        binding.durationView.text = text

        // The plural form is chosen by trackCount, and the same count is formatted into the
        // string.
        binding.titleView.text =
            activity.resources.getQuantityString(R.plurals.tracks_plural, playlist.trackCount, playlist.trackCount)

        // Only the two named built-in playlists take cover art from groups. Every other playlist
        // keeps this initial value.
        var coverArt: String? = ""
        when (playlist.title) {
            "Recently Played" -> {
                val arrayList = groups?.get(1) as ArrayList<*>?
                if (!arrayList.isNullOrEmpty()) {
                    coverArt = (groups?.get(1) as ArrayList<*>?)?.get(0).let { it as Track? }?.coverArt
                }
            }
            "My Top Tracks" -> {
                val arrayList = groups?.get(2) as ArrayList<*>?
                if (!arrayList.isNullOrEmpty()) {
                    coverArt = (groups?.get(2) as ArrayList<*>?)?.get(0).let { it as Track? }?.coverArt
                }
            }
        }

        val isFavourite = playlist.title == "Favourite"
        val imageView = binding.imageView

        // Rows are recycled, so the else branch has to clear the Favourite tint and padding.
        // Without that, a reused view would keep the Favourite styling.
        if (isFavourite) {
            Glide.with(activity).load(R.drawable.fav_fill).apply(MediaHelper.createRoundedImageOptions(activity, 0, 3)).into(imageView)
            imageView.setColorFilter(TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, activity))
            imageView.setPadding(10, 10, 10, 10)
        } else {
            imageView.colorFilter = null
            imageView.setPadding(0, 0, 0, 0)
            Glide.with(activity).load(coverArt).apply(MediaHelper.createRoundedImageOptions(activity, 0, 3)).into(imageView)
        }

        // Each bind replaces the listeners. They capture the bound position i and this playlist.
        queueRootView.setOnClickListener(ItemClickListener(i, playlist, this))
        queueRootView.setOnLongClickListener(
            PlaylistLongClickListener(i, playlist, this)
        )
        binding.dragHandle.setOnClickListener(
            PlayButtonClickListener(this, holder, i, playlist)
        )

        val rootView = binding.rootView
        // Set on every bind so a recycled row never keeps a stale selection background.
        if (items.getOrNull(i)?.id in selectedIds) {
            rootView.setBackgroundColor(TrackActionsKt.resolveThemeColor(R.attr.itemSelected, activity))
        } else {
            rootView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Supplies the fast scroller popup text. Bit 1 of the display mode picks the title, otherwise
     * the track count is shown. A position outside the list gives an empty string.
     */
    override fun onChange(position: Int): CharSequence {
        val item = items.getOrNull(position)
        if (item != null) {
            // The display mode is shared by all playlists.
            return if ((Playlist.displayMode and 1) != 0) item.title else item.trackCount.toString()
        }
        return ""
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 from getItemViewType builds a playlist row. Any other value builds an ad
        // row.
        if (viewType == 0) {
            val binding = PlaylistBinding.bindPlaylist(LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false))
            return PlaylistViewHolder(binding)
        } else {
            val adBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.context), parent)
            return NativeAdViewHolder(adBinding)
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its buttons. The OK handler
     * receives the adapter and the selected ids.
     */
    fun showRemoveDialog(ids: LinkedHashSet<Int>) {
        val builder = DialogBuilder(activity, 0)
        builder.setTitle(R.string.remove_playlist)
        builder.setMessage(R.string.remove_playlist_description)
        builder.setPositiveButton("OK", ActionDialogClickListener(this, 4, ids))
        builder.setNegativeButton("CANCEL", DialogClickHandler(this, 3))

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Finds the position of the first selected id and opens PlaylistActionDialog for that
     * playlist.
     */
    fun showSelectedPlaylist(ids: LinkedHashSet<Int>) {
        val instance = PlaylistActionDialog.cachedInstance
        val list = items
        val id = (ids.firstOrNull() as Number).toInt()
        var index = -1
        for (idx in items.indices) {
            if (items[idx].id == id) {
                index = idx
                break
            }
        }
        val target = list[index]
        val handler = UiActionHandler(this, 25)
        PlaylistActionDialog(activity, target, handler)
    }

    /**
     * Flips the item's id in selectedIds and redraws that row. An empty set finishes the mode, and
     * onDestroyActionMode then rebinds all rows. Otherwise the title reads, for example, "2 / 7",
     * and invalidate reruns onPrepareActionMode so menu visibility follows the new count.
     */
    fun toggleSelection(position: Int) {
        val ids = selectedIds
        val item = items.getOrNull(position)
        if (item?.id in ids) {
            selectedIds.remove(items.getOrNull(position)?.id)
        } else {
            val item2 = items.getOrNull(position)
            item2?.let { selectedIds.add(it.id) }
        }
        notifyItemChanged(position)
        val size = selectedIds.size
        if (size == 0) {
            selectedIds.clear()
            actionMode?.finish()
            return
        }
        actionMode?.title = "$size / ${items.size}"
        actionMode?.invalidate()
    }

    companion object {
        /**
         * ArrayList hashCode combines its element hashes, so equal hashes count as the same list
         * unless changed is true. In that case only a differing highlightText causes a rebind.
         */
        @JvmStatic
        fun updateItems(adapter: PlaylistsAdapter, newItems: ArrayList<Playlist>, highlightText: String = "", changed: Boolean = false) {
            val same = !changed && newItems.hashCode() == adapter.items.hashCode()
            if (!same) {
                // A shallow copy is stored, so later adds or removes on the caller's list do not
                // change the adapter until the next update.
                adapter.items = newItems.clone() as ArrayList<Playlist>
                adapter.highlightText = highlightText
                adapter.notifyDataSetChanged()
                return
            }
            if (adapter.highlightText != highlightText) {
                adapter.highlightText = highlightText
                adapter.notifyDataSetChanged()
            }
        }
    }
}
