/*
 * Feeds a RecyclerView with artist rows and, when an ad item is supplied, an ad slot at position
 * 3. Rows are bound from the artists list, with titles highlighted by filterText, and taps and
 * long presses go to listener objects that are handed this adapter. Selection is kept as a set of
 * artist hash codes: toggleSelection opens an ActionMode on the first pick, keeps its count title
 * current, and finishes it when the set empties. getSelectedArtists maps that set back to artists,
 * and collectTracks expands artists into tracks through trackLoader's album and song lookups.
 */
package android

import android.app.Activity
import android.content.ContentUris
import android.graphics.Color
import android.net.Uri
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import com.ixvivia.R
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * nativeAd may be null, and then every position is an artist row.
 */
class ArtistsAdapter(
    @JvmField val activity: Activity,
    @JvmField var artists: ArrayList<Artist>,
    val trackLoader: MusicLibraryViewModel,
    var nativeAd: ItemInfo?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.OnPopupTextUpdate {

    /**
     * Non-null while a selection action mode is open; toggleSelection uses null to decide that a
     * new mode must be started.
     */
    @JvmField var actionMode: ActionMode? = null
    /**
     * Holds each selected artist's hashCode() rather than its position, so entries are matched
     * against the current list by value.
     */
    @JvmField val selectedIds = LinkedHashSet<Int>()
    /**
     * Text to highlight in titles; empty means titles are shown plain.
     */
    var filterText = ""

    /**
     * One callback shared by every action mode that toggleSelection starts.
     */
    @JvmField val actionModeCallback = ActionModeCallback(this, 0)

    fun getSelectedArtists(): List<Artist> {
        // Result follows list order, not pick order; artists with equal hash codes are included
        // together.
        return artists.filter { it.hashCode() in selectedIds }.toList()
    }

    companion object {
        /**
         * updateItems as its Java callers' defaults give it: bit 2 of defaults leaves the
         * highlight empty.
         */
        @JvmStatic
        fun setItems(adapter: ArtistsAdapter, newItems: ArrayList<*>, highlightText: String?, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            adapter.updateItems(newItems as ArrayList<Artist>, if (defaults and 2 != 0 || highlightText == null) "" else highlightText)
        }
    }

    /**
     * ArrayList's hashCode folds in every element's hash code, so an equal list only updates the
     * highlight. Example: the same artists with highlight "ab" where filterText was "" takes the
     * second branch and rebinds the rows.
     */
    fun updateItems(newItems: ArrayList<Artist>, highlightText: String = "") {
        if (newItems.hashCode() != artists.hashCode()) {
            @Suppress("UNCHECKED_CAST")
            artists = newItems.clone() as ArrayList<Artist>
            filterText = highlightText
            notifyDataSetChanged()
        } else if (filterText != highlightText) {
            filterText = highlightText
            notifyDataSetChanged()
        }
    }

    fun toggleSelection(context: Activity, position: Int) {
        // With no open mode, this call begins a new selection.
        if (actionMode == null) {
            selectedIds.clear() // fresh start
            actionMode = context.startActionMode(actionModeCallback)
        }
        // An out-of-range position gives null, which is never in the set, and the add branch then
        // skips it too, so only the row is refreshed.
        if (selectedIds.contains(artists.getOrNull(position)?.hashCode())) {
            selectedIds.remove(artists.getOrNull(position)?.hashCode())
        } else {
            artists.getOrNull(position)?.let { selectedIds.add(it.hashCode()) }
        }
        // Rebinds just this row so its background matches the new state.
        notifyItemChanged(position)

        val count = selectedIds.count()
        // Deselecting the last artist closes the mode.
        if (count == 0) {
            selectedIds.clear()
            actionMode?.finish()
        } else {
            // Title is selected over total, e.g. 2 picks among 15 artists gives "2 / 15";
            // invalidate has the callback prepare its menu again.
            actionMode?.title = "$count / ${artists.count()}"
            actionMode?.invalidate()
        }
    }

    /**
     * Only the Yes button passes selectedTracks and this adapter on to ActionDialogClickListener;
     * No goes to DismissClickListener.
     */
    fun showDeleteDialog(selectedTracks: List<Artist>) {
        val builder = DialogBuilder(activity, 0)
        builder.setTitle(activity.getString(R.string.delete))
        builder.setMessage(R.string.trackDeleteMessage)
        builder.setPositiveButton(
            activity.getString(R.string.yes),
            ActionDialogClickListener(selectedTracks, 1, this)
        )
        builder.setNegativeButton(activity.getString(R.string.no), DismissClickListener(1))
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_bg)
        // Back presses and outside taps can't close it, so the user must pick Yes or No.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * For each artist, in order, each album from getAlbumsForArtist adds that album's songs by id;
     * an empty input gives an empty list.
     */
    fun collectTracks(selectedArtists: List<Artist>): ArrayList<Track> {
        val tracks = arrayListOf<Track>()
        selectedArtists.forEach { artist ->
            trackLoader.getAlbumsForArtist(artist, activity, false).forEach { album ->
                @Suppress("UNCHECKED_CAST")
                tracks.addAll(trackLoader.getSongsForAlbum(activity, (album as SortPreferences).id, false) as ArrayList<Track>)
            }
        }
        return tracks
    }

    /**
     * Counts artists only; the ad takes over position 3 instead of adding an item.
     */
    override fun getItemCount() = artists.size

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the ad layout, and only while nativeAd is set; type 0 is an artist row.
        if (position == 3 && nativeAd != null) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_artist, parent, false)
            val card = view as MaterialCardView
            // Each child is looked up in turn; the first missing one is reported below
            var missingId = R.id.artist_albums_tracks
            val albumsTracks =
                ViewFinder.findChildViewById(R.id.artist_albums_tracks, view) as MaterialTextView?
            if (albumsTracks != null) {
                missingId = R.id.artist_holder
                val holderLayout =
                    ViewFinder.findChildViewById(R.id.artist_holder, view) as ConstraintLayout?
                if (holderLayout != null) {
                    missingId = R.id.artist_image
                    val image =
                        ViewFinder.findChildViewById(R.id.artist_image, view) as AppCompatImageView?
                    if (image != null) {
                        missingId = R.id.artist_title
                        val title =
                            ViewFinder.findChildViewById(R.id.artist_title, view) as MaterialTextView?
                        if (title != null) {
                            missingId = R.id.artists_menu
                            val menu =
                                ViewFinder.findChildViewById(R.id.artists_menu, view) as AppCompatImageView?
                            if (menu != null) {
                                val binding = ArtistItemBinding(card, albumsTracks, holderLayout, image, title, menu)
                                return ItemViewHolder4Artist(binding)
                            }
                        }
                    }
                }
            }
            // missingId names the first lookup that failed, e.g. a layout lacking artist_image
            // reports that id.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Any other view type gets the ad layout.
        return ItemViewHolder4(
            NativeAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Positions past the list end bind nothing; this runs before the ad branch, so position 3
        // shows the ad only while an artist exists there.
        val artist = artists.getOrNull(position) ?: return
        // No binding or image load starts once the activity is closing.
        if (activity.isFinishing) {
            return
        }
        if (position == 3 && nativeAd != null) {
            // The ad holder's root serves as the container the ad view is loaded into.
            val adContainer = (holder as ItemViewHolder4).binding.root as FrameLayout
            CompatHelper.loadNativeAdView(
                adContainer,
                nativeAd!!,
                "ArtistsFragment_Native"
            )
        } else {
            val binding =
                (holder as ItemViewHolder4Artist).binding
            // With a filter active, matches in the name are colored with the activity's highlight
            // color.
            binding.titleText.text = if (filterText.isNotEmpty()) {
                addHighlight(activity.getHighlightColor(), artist.name, filterText)
            } else {
                artist.name
            }
            // Quantity strings choose plural forms from each count, and the two are joined with a
            // comma, e.g. 2 albums and 15 tracks.
            val albumsText = activity.resources.getQuantityString(
                R.plurals.albums_plural,
                artist.albums,
                artist.albums
            )
            val tracksText = activity.resources.getQuantityString(
                R.plurals.tracks_plural,
                artist.tracks,
                artist.tracks
            )

            binding.subtitleText.text = "$albumsText, $tracksText"

            // The artist id is appended to the album-art content URI; image options come from
            // MediaHelper with the rounded default drawable.
            val uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), artist.id)

            Glide.with(activity).load(uri)
                .apply(MediaHelper.createRoundedImageOptions(activity, R.drawable.default_album_rounded, 2))
                .into(binding.iconImage)

            // Row and menu button share ArtistClickListener, told apart by the last argument: 0
            // for the row, 1 for the menu.
            binding.rootLayout.setOnClickListener(
                ArtistClickListener(this, position, artist, 0)
            )
            binding.rootLayout.setOnLongClickListener(
                TrackLongClickListener(this, position, 1)
            )
            binding.secondaryButton.setOnClickListener(
                ArtistClickListener(this, position, artist, 1)
            )
            // Both branches set a color because holders are recycled; a reused row would otherwise
            // keep a previous row's background.
            if (artists.getOrNull(position)?.hashCode() in selectedIds) {
                binding.root.setBackgroundColor(
                    TrackActionsKt.resolveThemeColor(
                        R.attr.itemSelected,
                        activity
                    )
                )
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Popup text for the fast scroller: bit 0x1 of Artist.sorting shows the name, else bit 0x4 the
     * album count, else the track count. Example: sorting 5 has both bits and shows the name; a
     * missing position shows "".
     */
    override fun onChange(position: Int): CharSequence {
        return artists.getOrNull(position)?.let {
            when {
                Artist.sorting and 0x0000001 != 0 -> it.name
                Artist.sorting and 0x0000004 != 0 -> it.albums.toString()
                else -> it.tracks.toString()
            }
        } ?: ""
    }
}
