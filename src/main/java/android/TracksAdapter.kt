package android

import android.app.Activity
import android.graphics.Color
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R
import com.lornerex.music.services.MusicService
import java.util.LinkedHashSet

/**
 * A list of tracks (the tracks tab, and the track lists of a category such as "Songs"): one
 * item_track_row per track, a native ad at row 3 while one is set, and multi-selection with an
 * action mode (ActionModeCallback's tracks kind). A row opens the track (TrackItemClickListener 0),
 * its more button the track menu (TrackItemClickListener 1).
 */
class TracksAdapter(
    @JvmField val activity: Activity,
    @JvmField var nativeAd: ItemInfo?,
    tracks: ArrayList<*>,
    @JvmField val useNative: Boolean,
    @JvmField val category: String,
    @JvmField val config: Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The list shown; the same list object under both names its callers read. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val items: ArrayList<Track> = tracks as ArrayList<Track>
    @JvmField val tracks: ArrayList<Track> = items
    /** Selection is keyed by track hashCode; the same set under both names its callers read. */
    @JvmField val selectedIds = LinkedHashSet<Int>()
    @JvmField val selected: LinkedHashSet<Int> = selectedIds
    @JvmField var actionMode: ActionMode? = null
    /** The action mode's menu, kept by ActionModeCallback to swap select all / unselect all. */
    @JvmField var actionMenu: android.view.Menu? = null
    @JvmField val actionModeCallback = ActionModeCallback(this, 3)
    /**
     * Whether the menu offers "remove from playlist" instead of delete: a playlist's tracks (the
     * "Playlist" category TracksActivity shows them under).
     */
    @JvmField var removable = category == "Playlist"
    /** The launcher of the media store's delete request, set by the screen that has one. */
    @JvmField var deleteLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    @JvmField var filterText = ""

    /** The loaded native ad, under the name the tracks tab's loader reads. */
    var helper: ItemInfo?
        get() = nativeAd
        set(value) {
            nativeAd = value
        }

    companion object {
        /** The selected tracks in list order. */
        @JvmStatic
        fun getSelectedTracks(adapter: TracksAdapter): ArrayList<Track> {
            return ArrayList(adapter.items.filter { it.hashCode() in adapter.selectedIds })
        }

        /**
         * updateItems as its Kotlin callers' defaults give it: bit 2 of defaults leaves the
         * highlight empty.
         */
        @JvmStatic
        fun submitList(adapter: TracksAdapter, newItems: ArrayList<*>, highlightText: String?, force: Boolean, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            adapter.updateItems(newItems as ArrayList<Track>, if (defaults and 2 != 0 || highlightText == null) "" else highlightText, force)
        }

        /** submitList under the names the other loaders call. */
        @JvmStatic
        fun setItems(adapter: TracksAdapter, newItems: ArrayList<*>, highlightText: String?, force: Boolean, defaults: Int) =
            submitList(adapter, newItems, highlightText, force, defaults)

        @JvmStatic
        fun refreshItems(adapter: TracksAdapter, newItems: ArrayList<*>, highlightText: String?, force: Boolean, defaults: Int) =
            submitList(adapter, newItems, highlightText, force, defaults)

        @JvmStatic
        fun setItemsDefault(adapter: TracksAdapter, newItems: ArrayList<*>, highlightText: String?, force: Boolean, defaults: Int) =
            submitList(adapter, newItems, highlightText, force, defaults)
    }

    /**
     * The list is replaced in place (both of its names see the change). An equal list redraws only
     * for a new highlight, unless force is set.
     */
    fun updateItems(newItems: ArrayList<Track>, highlightText: String = "", force: Boolean = false) {
        if (force || newItems.hashCode() != items.hashCode()) {
            val copy = ArrayList(newItems)
            items.clear()
            items.addAll(copy)
            filterText = highlightText
            notifyDataSetChanged()
        } else if (filterText != highlightText) {
            filterText = highlightText
            notifyDataSetChanged()
        }
    }

    /** updateItems without a highlight, as the tracks tab's loader calls it. */
    fun submitTracks(newItems: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        updateItems(newItems as ArrayList<Track>)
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
        // Deselecting the last track ends the action mode; otherwise the title shows "2 / 10".
        if (count == 0) {
            actionMode?.finish()
        } else {
            actionMode?.title = "$count / ${items.size}"
            actionMode?.invalidate()
        }
    }

    /** toggleSelection under the name the row clicks call while tracks are selected. */
    fun startPlayback(context: Activity, position: Int) = toggleSelection(context, position)

    fun showDeleteDialog(selectedTracks: List<Track>) {
        val builder = DialogBuilder(activity, 0)
        builder.setTitle(activity.getString(R.string.delete))
        builder.setMessage(R.string.trackDeleteMessage)
        builder.setPositiveButton(activity.getString(R.string.yes), ActionDialogClickListener(selectedTracks, 5, this))
        builder.setNegativeButton(activity.getString(R.string.no), DismissClickListener(3))
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
        dialog.setCancelable(false)
        dialog.show()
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
            return TrackItemHolder(TrackItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
        return ItemViewHolder4(NativeAdBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val track = items.getOrNull(position) ?: return
        if (activity.isFinishing) {
            return
        }
        if (position == 3 && nativeAd != null) {
            CompatHelper.loadNativeAdView((holder as ItemViewHolder4).binding.root as FrameLayout, nativeAd!!, "TracksFragment_Native")
            return
        }
        val binding = (holder as TrackItemHolder).binding
        (binding.titleText as MaterialTextView).text =
            if (filterText.isNotEmpty()) addHighlight(activity.getHighlightColor(), track.title, filterText) else track.title
        (binding.durationText as MaterialTextView).text = TimeFormatter.formatDuration(track.duration, false)
        // The playing track shows the animation, matched by media store id.
        val playing = binding.playingAnimation as LottieAnimationView
        playing.visibility = if (MusicService.currentTrack?.mediaStoreId == track.mediaStoreId) View.VISIBLE else View.GONE
        Glide.with(activity).load(track.coverArt)
            .apply(MediaHelper.createRoundedImageOptions(activity, 0, 3))
            .into(binding.artwork as AppCompatImageView)
        binding.card.setOnClickListener(TrackItemClickListener(this, position, track, 0))
        binding.card.setOnLongClickListener {
            toggleSelection(activity, position)
            true
        }
        binding.moreButton.setOnClickListener(TrackItemClickListener(this, position, track, 1))
        // Holders are recycled, so the background is set on every bind.
        binding.root.setBackgroundColor(
            if (track.hashCode() in selectedIds) TrackActionsKt.resolveThemeColor(R.attr.itemSelected, activity) else Color.TRANSPARENT
        )
    }
}
