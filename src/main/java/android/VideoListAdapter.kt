/*
 * Binds a list of date headers and video rows, and each row shows either a list or a grid layout;
 * the list also supports multi-selection. onBindViewHolder passes track rows to bindVideoItem,
 * which loads the thumbnail and texts and wires the tap, long-press, checkbox and menu handlers.
 * Those handlers share selectedItems, inSelectionMode and favoriteIds, which every bind reads.
 * Selection changes rebind rows and reach selectionListener or selectionCallback. init launches
 * PlaylistFilesCoroutine on the owner's lifecycle scope.
 */
package android

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lornerex.videoplayer.extra.MyApplication
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R
import kotlinx.coroutines.launch

/**
 * closeOnClear makes exitSelectionMode reset the status bar colour, and hideFavorites keeps the
 * favourite icon hidden on every row. selectionCallback receives inSelectionMode whenever a long
 * press or exitSelectionMode changes it.
 */
class VideoListAdapter(
    val owner: LifecycleOwner,
    private val context: Context,
    private val closeOnClear: Boolean,
    private val clickListener: QuadFunction,
    private val hideFavorites: Boolean,
    private val selectionCallback: (Boolean) -> Any?
) : ListAdapterBase(Constants2.viewItemDiff) {
    /**
     * File ids whose rows show the favourite icon. onFavoriteChange replaces this list rather than
     * mutating it, and each bind reads it.
     */
    var favoriteIds: List<Long> = listOf()
    var selectionListener: SelectionListener? = null

    // Selection state
    val selectedItems = ArrayList<MediaFileInfo>()
    /**
     * Read on every bind to choose checkbox and menu visibility and whether a tap selects or
     * opens. It is set by a long press or setAllSelected and cleared only by exitSelectionMode.
     */
    var inSelectionMode = false

    fun exitSelectionMode() {
        inSelectionMode = false
        selectedItems.clear()
        notifyDataSetChanged()
        selectionCallback(inSelectionMode)
        if (closeOnClear) {
            MyApplication.instance.currentActivity?.let { TrackActionsKt.setStatusBarColorCompat(it, 0) }
        }
    }

    init {
        // The launched coroutine runs in the owner's lifecycle scope, so it is cancelled when the
        // owner is destroyed.
        owner.lifecycleScope.launch(block = PlaylistFilesCoroutine(this@VideoListAdapter))
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Every list item must be a ViewItem or this cast throws; its type picks the holder in
        // onCreateViewHolder.
        return (item as ViewItem).type
    }

    override fun getItemId(position: Int): Long = super.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 gets a date header; any other type gets a track row that holds both the list and
        // grid layouts.
        return if (viewType == 0) {
            val binding = HomeItemDateBinding.inflate(inflater, parent, false)
            DateViewHolder(binding)
        } else {
            val binding = ItemHomeRootBinding.inflate(inflater, parent, false)
            VideoViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is HeaderItem -> {
                val dt = holder as DateViewHolder
                dt.binding.dateTextView.text = item.date
            }

            is TrackItem -> {
                val rtList = holder as VideoViewHolder
                val prefs = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
                // The grid is used only when the stored videoType is exactly videoGrid, so a
                // missing key yields videoList and the list layout. One layout is shown and the
                // other gone, so a holder survives a mode switch.
                val isRecentlyListView = prefs.getString("videoType", "videoList") == "videoGrid"
                if (isRecentlyListView) {
                    rtList.binding.layoutList.root.visibility = View.GONE
                    rtList.binding.layoutGrid.root.visibility = View.VISIBLE
                    bindVideoItem(rtList.binding.layoutGrid.root, item.file, position)
                } else {
                    rtList.binding.layoutList.root.visibility = View.VISIBLE
                    rtList.binding.layoutGrid.root.visibility = View.GONE
                    bindVideoItem(rtList.binding.layoutList.root, item.file, position)
                }
            }
        }
    }

    /**
     * Views are looked up by id inside whichever layout is shown, so the list and grid layouts
     * must share these ids.
     */
    private fun bindVideoItem(itemView: View, videoFile: MediaFileInfo, position: Int) {
        val ivFileImage: AppCompatImageView = itemView.findViewById(R.id.ivFileImage)
        val ivMenu: AppCompatImageView = itemView.findViewById(R.id.ivMenu)
        val ivFav: AppCompatImageView = itemView.findViewById(R.id.ivFav)
        val tvFileName: MaterialTextView = itemView.findViewById(R.id.tvFileName)
        val tvDuration: MaterialTextView = itemView.findViewById(R.id.tvDuration)
        val tvFileSize: MaterialTextView = itemView.findViewById(R.id.ivFileSize)
        val checkbox: MaterialCheckBox = itemView.findViewById(R.id.checkbox)

        val fileName = videoFile.name
        val path = videoFile.path
        // VP_M names get their embedded picture, with the headset icon on error. Other files get
        // an unanimated, uncached, centre-cropped frame from their path, with a placeholder.
        if (fileName.startsWith("VP_M")) {
            Glide.with(ivFileImage.context)
                .load(VideoFolderRepository.getMp3EmbeddedPicture(path))
                .error(MediaHelper.getHeadsetIcon(ivFileImage.context))
                .into(ivFileImage)
            ivFileImage.setBackgroundColor(Color.TRANSPARENT)
        } else {
            Glide.with(ivFileImage.context).load(path).set(GifOptions.DISABLE_ANIMATION, true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().placeholder(R.drawable.thumbnail).into(ivFileImage)
        }
        // Names with a VP_V or VP_M prefix go through MediaHelper.normalizeFileExtension; others
        // show as stored.
        tvFileName.text =
            if (fileName.startsWith("VP_V") || fileName.startsWith("VP_M")) MediaHelper.normalizeFileExtension(
                fileName
            ) else fileName
        tvDuration.text =
            VideoUtils.formatDuration(videoFile.duration.toLong())
        tvFileSize.text =
            VideoUtils.formatFileSize(videoFile.size.toLong())

        // Every callback below reports the row's current adapter position, or the bound one if none.
        ivMenu.setOnClickListener { view ->
            val localContext: Context = MyApplication.instance.currentActivity ?: return@setOnClickListener
            // A locker's row has the locker's own menu (play, unlock, file info, delete), which its
            // list's handler shows when the row hands it the video with no list (VideoActionHandler).
            if (localContext is PrivateLockerActivity) {
                clickListener.invoke(itemView, videoFile, adapterPositionOf(itemView, position), emptyList<MediaFileInfo>())
                return@setOnClickListener
            }
            // show_buttons is passed as false while selecting. The callbacks patch this adapter's
            // list or row after the menu's action.
            MenuHandler.showItemOptionsMenuTrack(
                context = localContext,
                anchorView = view,
                videoFile = videoFile,
                onFileDeleted = { deletedFile ->
                    // currentList is read-only: the list without the row is submitted instead.
                    submitList(currentList.filterNot { (it as? TrackItem)?.file == deletedFile })
                    if (inSelectionMode) {
                        checkbox.isChecked = false
                        // Unchecks the box, then toggleSelection flips the deleted file's
                        // membership in selectedItems and reports the count.
                        toggleSelection(videoFile, checkbox)
                    }
                },
                onFavoriteChange = { favVideo ->
                    // With no list, the screen's handler toggles the favourite (ivFav).
                    clickListener.invoke(itemView, favVideo, adapterPositionOf(itemView, position), emptyList<MediaFileInfo>())
                    if (favVideo.fileId !in favoriteIds) {
                        favoriteIds += favVideo.fileId
                    } else {
                        favoriteIds -= favVideo.fileId
                    }
                    notifyItemChanged(adapterPositionOf(itemView, position))
                },
                onRenamed = {
                    notifyItemChanged(adapterPositionOf(itemView, position))
                },
                onShare = { context ->
                },
                onHiddenFolder = {
                    submitList(currentList.filterNot { (it as? TrackItem)?.file == videoFile })
                },
                show_buttons = !inSelectionMode
            )
        }

        if (hideFavorites) {
            ivFav.visibility = View.GONE
        } else {
            ivFav.visibility =
                if (favoriteIds.contains(videoFile.fileId)) View.VISIBLE else View.GONE
        }

        // While selecting, a tap toggles selection instead of opening the list's player. The row's
        // holder view (itemView's parent) takes the taps: rootView is the window's once a row
        // rebinds on screen.
        (itemView.parent as View).setOnClickListener {
            if (inSelectionMode) {
                toggleSelection(videoFile, checkbox)
            } else {
                // The list's own rows, as openVideoPlayer reads them (TrackItem).
                clickListener.invoke(itemView, videoFile, adapterPositionOf(itemView, position), currentList)
            }
        }

        (itemView.parent as View).setOnLongClickListener {
            if (!inSelectionMode) {
                inSelectionMode = true
                selectionCallback(inSelectionMode)
                MyApplication.instance.currentActivity?.let { it1 ->
                    TrackActionsKt.setStatusBarColorCompat(
                        it1,
                        context.getColor(R.color.bg_selected_blue)
                    )
                }
                toggleSelection(videoFile, checkbox)
            }
            true
        }

        checkbox.setOnClickListener {
            toggleSelection(videoFile, checkbox)
        }


        // These are set on every bind because holders are recycled. INVISIBLE keeps the menu's
        // space, so the row does not shift.
        checkbox.visibility = if (inSelectionMode) View.VISIBLE else View.GONE
        ivMenu.visibility = if (inSelectionMode) View.INVISIBLE else View.VISIBLE
        if (inSelectionMode) {
            // The checked state is restored from selectedItems. Outside selection mode the box is
            // gone and keeps whatever state it had.
            checkbox.isChecked = selectedItems.contains(videoFile)
        }
    }

    /**
     * itemView is the shown layout, and its parent is the row RecyclerView holds. The row's live
     * adapter position is preferred, falling back to the bound one when unknown. For example, a
     * row bound at 4 whose two rows above were since removed returns 2.
     */
    private fun adapterPositionOf(itemView: View, boundPosition: Int): Int {
        val rowView = itemView.parent as View
        val current = (rowView.parent as? RecyclerView)?.getChildAdapterPosition(rowView) ?: RecyclerView.NO_POSITION
        return if (current == RecyclerView.NO_POSITION) boundPosition else current
    }

    private fun toggleSelection(
        item: MediaFileInfo,
        checkbox: MaterialCheckBox
    ) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            checkbox.isChecked = false
        } else {
            selectedItems.add(item)
            checkbox.isChecked = true
        }
        notifySelectionChanged()
    }

    /**
     * Always enters selection mode. Selecting all takes every TrackItem's file and skips headers,
     * so [Header, Track a, Track b] gives [a, b]. Either way, every row rebinds to show
     * checkboxes.
     */
    fun setAllSelected(selectAll: Boolean) {
        inSelectionMode = true
        if (selectAll) {
            selectedItems.clear()
            val currentList = currentList
            for (item in currentList) {
                if (item is TrackItem) selectedItems.add(item.file)
            }
            notifyDataSetChanged()
        } else {
            selectedItems.clear()
            notifyDataSetChanged()
        }
        notifySelectionChanged()
    }

    /**
     * Reports the selected files together with every track file in currentList, headers excluded.
     * Nothing is sent when selectionListener is null.
     */
    fun notifySelectionChanged() {
        selectionListener?.updateSelectionCount(
            selectedItems,
            currentList.mapNotNull { (it as? TrackItem)?.file } as ArrayList<MediaFileInfo>
        )
    }
}
