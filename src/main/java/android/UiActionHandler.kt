/*
 * Routes callbacks from many screens through one Function1. Each instance pairs a target object
 * with a caseIndex, and invoke casts both the target and the incoming value to the types that case
 * expects. It then updates that target's views, adapters or state. The casts are checked only when
 * invoke runs, so a wrong pairing throws ClassCastException then, not at construction. Some cases
 * hand work elsewhere: they launch coroutines on the target's lifecycleScope, or post a
 * RunnableTask to the UI thread with a numbered mode.
 */
package android

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lornerex.hotVideo.ui.pager.host.PagerFragment
import com.lornerex.music.ArtistActivity
import com.lornerex.music.FolderSelectActivity
import com.lornerex.music.QueueActivity
import com.lornerex.music.TrackActivity
import com.lornerex.videoplayer.HowToActivity
import com.lornerex.videoplayer.SplashActivity
import com.lornerex.videoplayer.downloader.DownloadsActivity
import com.lornerex.videoplayer.gallery.GalleryAudioMainActivity
import com.lornerex.videoplayer.gallery.GalleryMainActivity
import com.lornerex.videoplayer.homeFolder.FolderViewActivity
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity
import com.lornerex.videoplayer.homeVideo.AddVideoPlaylist
import android.MediaFileInfo
import com.lornerex.videoplayer.waSaver.SavedWAActivity
import com.ixvivia.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Shared callback body; caseIndex selects which screen's handler runs.
class UiActionHandler(
    val target: Any,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit, but cases 2 and 4 return null. Any caseIndex outside 0 through
     * 28, negative values included, runs the SplashActivity branch.
     */
    override fun invoke(p0: Any?): Any? {
        // The when result is kept in returnValue and returned unchanged, so the caller sees each
        // branch's last expression.
        val returnValue: Any? = when (caseIndex) {
            0 -> {
                // The casts to ListBase and AddVideoPlaylist throw if the caller paired this index
                // with other types. States other than Loading and ListWrapper leave the views as
                // they are.
                val state = p0 as ListBase
                (target as AddVideoPlaylist).binding.apply {
                    when (state) {
                        is Loading -> {
                            // While loading, only the progress bar and the playlist list are
                            // touched. rvFolders and btnAddVideos keep their current visibility.
                            progressBar.visibility = View.VISIBLE
                            rvPlaylistsFiles.visibility = View.GONE
                        }
                        is ListWrapper -> {
                            progressBar.visibility = View.GONE
                            rvFolders.visibility = View.GONE
                            rvPlaylistsFiles.visibility = View.VISIBLE
                            btnAddVideos.visibility = View.VISIBLE
                            // The adapter gets a toList copy rather than the list itself, so later
                            // changes to the wrapper's list do not alter what the adapter holds.
                            val videoList = state.list as MutableList<MediaFileInfo>
                            target.folderVideosAdapter.submitList(videoList.toList())
                        }

                        else -> {}
                    }
                }
                Unit
            }
            1 -> {
                // The cast is unchecked for element type, so a list of another element type passes
                // here and fails only where an element is read.
                val tracks = p0 as ArrayList<SortPreferences>
                (target as ArtistActivity).let { activity ->

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher, so loadArtistSummary must not touch views
                        // directly.
                        ArtistDetailDataLoader(activity, tracks).loadArtistSummary(activity, tracks)
                    }
                }
                Unit
            }
            2 -> {
                // Shows a toast using the view model's context. Success picks the rename message,
                // and anything else the generic error.
                val success = p0 as Boolean
                (target as BookmarkViewModel).run {
                    if (success) {
                        ToastUtils.showToast(context, context.getString(R.string.bookmark_rename_successfully))
                    } else {
                        ToastUtils.showToast(context, context.getString(R.string.something_went_wrong))
                    }
                }
                null
            }
            3 -> {
                // updateSelectable is called inside a coroutine on the activity's lifecycleScope,
                // so it runs only while that scope is active.
                val list = p0 as List<Track>
                (target as DownloadsActivity).apply {
                    lifecycleScope.launch {
                        updateSelectable(list)
                    }
                }
                Unit
            }
            4 -> {
                // The value must be Int or null. It is ignored, and both the spinner and
                // ViewFinder.presetIndex always reset to 0.
                p0 as Int?
                (target as EqualizerFragment).binding.equalizerPresetSpinner.setSelection(0)

                ViewFinder.presetIndex = 0
                null
            }
            5 -> {
                // Only a true value writes the shared flag. A false value leaves it as it was, so
                // once set to true it stays true here.
                val refreshed = p0 as Boolean
                if (refreshed) {
                    (target as Ref.BooleanRef).element = true
                }
                Unit
            }
            6 -> {
                // The grouped data is mapped pair by pair into FolderEntry rows. For example, two
                // folders give two rows in the same order as the data.
                val result = p0 as ListBase
                (target as VideoFolderFragment2).binding.apply {
                    when (result) {
                        is Loading -> {
                            progressBar.visibility = View.VISIBLE
                            rvVideo.visibility = View.GONE
                        }
                        is FolderGroups -> {
                            progressBar.visibility = View.GONE
                            rvVideo.visibility = View.VISIBLE

                            val grouped = result.data

                            target.adapter.items = grouped.map { (name, files) -> FolderEntry(name, files) }
                            // The adapter's items are replaced wholesale, and this full refresh
                            // makes the list redraw every row.
                            target.adapter.notifyDataSetChanged()

                            // The empty layout shows only when the grouped data holds no entries,
                            // and it hides again on the next non-empty result.
                            llEmptyLayout.visibility =
                                if (grouped.isEmpty()) View.VISIBLE else View.GONE
                        }

                        else -> {}
                    }
                }
                Unit
            }
            7 -> {
                val event = p0 as FolderSelectEvent
                (target as FolderSelectActivity).apply {

                    // The adapter is created lazily on the first event and attached to rvFolders.
                    // Later events reuse it and append rows.
                    if (adapter == null) {
                        val adapterList = ArrayList<SelectFolder>()
                        adapter = FolderSelectAdapter(this,this,adapterList)
                        binding.rvFolders.adapter = adapter
                    }
                    val rawPath = event.path
                    // The path must contain a slash, or lastIndexOf returns -1 and substring
                    // throws. For "/storage/Music/a.mp3" the parent is "/storage/Music".
                    val parentPath = rawPath.substring(0, rawPath.lastIndexOf("/"))
                    val newFolder = SelectFolder(event.title, event.trackCount, parentPath)

                    // A row is added only if no existing item equals the new one, so repeat events
                    // for the same folder add nothing, as far as SelectFolder's equals matches
                    // them.
                    if (!adapter!!.items.contains(newFolder)) {
                        adapter!!.items.add(
                            SelectFolder(event.title, event.trackCount, parentPath)
                        )
                        adapter!!.notifyDataSetChanged()
                    }
                }
                Unit
            }
            8 -> {
                val isSelected = p0 as Boolean
                (target as FolderViewActivity).apply {
                    // A true value ends the adapter's selection mode; the adapter may be null, in
                    // which case nothing happens.
                    if (isSelected) {
                        adapter?.exitSelectionMode()
                    }
                }
                Unit
            }
            9 -> {
                val list = p0 as List<Track>
                val activity = target as GalleryAudioMainActivity
                activity.binding.apply {

                    (networkDispatchers as View).visibility = if (list.isEmpty()) View.VISIBLE
                    else View.GONE
                    if (list.isNotEmpty()) {
                        (network as View).visibility = View.VISIBLE
                        (currentRequests as View).visibility = View.VISIBLE
                        // The adapter receives a fresh mutable copy, so later changes to the
                        // incoming list do not reach it.
                        activity.adapter?.items = list.toList().toMutableList()
                        activity.adapter?.refresh()

                    } else {
                        (finishedListeners as TextView).text = activity.getString(R.string.audio_list_is_empty)
                        (network as View).visibility = View.GONE
                    }
                }
                Unit
            }
            10 -> {
                // The cast to ArrayList throws unless the list really is an ArrayList. A new
                // CheckBoxAdapter replaces the old one on every call.
                val folders = p0 as List<AudioItem>
                (target as GalleryMainActivity).apply {
                    (binding.cacheDispatcher as RecyclerView).adapter = CheckBoxAdapter(this, folders as ArrayList<AudioItem>, 0)
                    (binding.networkDispatchers as View).visibility =
                        if (folders.isEmpty()) View.VISIBLE else View.GONE
                    if (folders.isEmpty()) {
                        (binding.finishedListeners as TextView).text = getString(R.string.no_folders_available)
                    }
                }
                Unit
            }
            11 -> {
                val historyItems = p0 as List<VideoEntity>
                val videoFragment = target as VideoFragment

                // When the stored preference says not to show history, the history block is hidden
                // and no coroutine is started.
                if (PrefsAdRequestHelper.getBoolPref("KeyDoNotShowHistory", false)) {
                    videoFragment.binding.clHistory.visibility = View.GONE
                } else {
                    videoFragment.lifecycleScope.launch {
                        videoFragment.binding.apply {
                            if (historyItems.isNotEmpty()) {
                                rvHistoryVideo.adapter =
                                    LayoutAdapter(
                                        R.layout.item_history_video,
                                        ItemBinderDispatcher(videoFragment, 0)
                                    ).apply { submitList(historyItems) }
                            } else {
                                // An empty history clears VideoFragment.isLaunched before
                                // hiddenVideos runs on the fragment.
                                VideoFragment.isLaunched = false
                                videoFragment.hiddenVideos()
                            }
                        }
                    }
                }
                Unit
            }
            12 -> {
                val skipped = p0 as Boolean
                (target as HowToActivity).apply {
                    if (skipped) {
                        startTutorial()
                    }
                }
                Unit
            }
            13 -> {
                val lyricsText = p0 as String
                val activity = target as LyricsFragment
                // requireActivity throws if the fragment is not attached, and the view update
                // itself runs on the UI thread.
                activity.requireActivity()
                    .runOnUiThread(LyricsViewUpdater(lyricsText, target))
                Unit
            }
            14 -> {
                val index = p0 as Int
                (target as PagerFragment).apply {
                    // The index must lie within viewModel.videos, or the lookup throws. The
                    // payload flow is then set to the newly selected video.
                    viewModel.selectedVideo = viewModel.videos[index]
                    viewModel.payload.update {
                        viewModel.selectedVideo
                    }
                }
                Unit
            }
            15 -> {
                val drawable = p0 as Drawable?
                val fragment = target as PlayingFragment2
                // A non-null drawable is handed to the UI thread through RunnableTask with mode 7,
                // and a bitmap made from it is passed to the shared backgroundTask if one exists.
                if (drawable != null) {
                    fragment.requireActivity().runOnUiThread(RunnableTask(target, 7, p0))

                    TrackActivity.backgroundTask?.setArtwork(drawable.toBitmap())
                } else {
                    // Without a drawable, the default album image is set directly, not posted
                    // through runOnUiThread.
                    fragment.binding.albumImage.setImageResource(R.drawable.default_album)
                }
                Unit
            }
            16 -> {
                // Cases 16 through 24 share one shape: the possibly null drawable and the host are
                // posted to the UI thread in a RunnableTask. Only the mode number and the host
                // type differ.
                val p1 = target
                p0 as Drawable?
                (p1 as AlbumHost).hostActivity.runOnUiThread(RunnableTask(p0, 8, p1))
                Unit
            }
            17 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as TrackPlayerFragment).hostActivity.runOnUiThread(RunnableTask(p0, 10, p1))
                Unit
            }
            18 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as TrackPlaybackFragment).requireActivity().runOnUiThread(RunnableTask(p0, 12, p1))
                Unit
            }
            19 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as TrackPlayerFragment2).hostActivity.runOnUiThread(RunnableTask(p0, 14, p1))
                Unit
            }
            20 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as PlayingFragment).hostActivity.runOnUiThread(RunnableTask(p0, 16, p1))
                Unit
            }
            21 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as AlbumCardHolder).hostActivity.runOnUiThread(RunnableTask(p0, 18, p1))
                Unit
            }
            22 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as ArtistCardHolder).hostActivity.runOnUiThread(RunnableTask(p0, 19, p1))
                Unit
            }
            23 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as ArtistViewHolder).hostActivity.runOnUiThread(RunnableTask(p0, 21, p1))
                Unit
            }
            24 -> {
                val p1 = target
                p0 as Drawable?
                (p1 as FragmentHost).hostActivity.runOnUiThread(RunnableTask(p0, 24, p1))
                Unit
            }
            25 -> {
                // The Int is only cast to check its type; its value is not used.
                p0 as Int
                val p1 = target as PlaylistsAdapter
                // The sheet renamed the playlist in place: the rows are redrawn and the selection ends.
                p1.activity.runOnUiThread { p1.actionMode?.finish(); p1.notifyDataSetChanged() }
                Unit
            }
            26 -> {
                val isSelected = p0 as Boolean
                (target as PrivateLockerActivity).apply {
                    if (isSelected) {
                        adapter?.exitSelectionMode()
                    }
                }
                Unit
            }
            27 -> {
                // Each adapter track is given the new playlistId in place, so the adapter's own
                // objects change. A null adapter sends an empty list.
                val playlistId = p0 as Int
                (target as QueueActivity).apply {
                    val updatedTracks = mutableListOf<Track>()
                    (adapter?.items as ArrayList<Track>?)?.forEach { track ->
                        track.playlistId = playlistId
                        updatedTracks.add(track)
                    }
                    // The collected tracks are passed on through DefaultFlags.dispatch in a
                    // DispatchTask2 with mode 16.
                    DefaultFlags.dispatch(DispatchTask2(this, 16, updatedTracks))
                }
                Unit
            }
            28 -> {
                val folderList = p0 as List<FileInfo2>
                (target as SavedWAActivity).apply {

                    // A non-empty list replaces the adapter and shows the list; an empty one keeps
                    // the old adapter but hides the list.
                    if (folderList.isNotEmpty()) {
                        binding.RvMyStories.visibility = View.VISIBLE
                        binding.noFound.visibility = View.GONE
                        // The cast to ArrayList throws unless the incoming list is an ArrayList.
                        adapter = FolderSelectAdapter(this, folderList as ArrayList<FileInfo2>)
                        binding.RvMyStories.adapter = adapter
                    } else {
                        binding.RvMyStories.visibility = View.GONE
                        binding.noFound.visibility = View.VISIBLE
                    }

                }
                Unit
            }
            else -> {
                // Only a true value moves on through navigateNext. A false value leaves the splash
                // screen where it is.
                val isFirstTime = p0 as Boolean
                (target as SplashActivity).apply {
                    if (isFirstTime) {
                        navigateNext()
                    }
                }
                Unit
            }
        }

        return returnValue
    }
}
