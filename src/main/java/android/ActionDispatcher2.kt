/*
 * Adapts one object to many unrelated callbacks: the branchId fixed at construction picks which
 * block of invoke runs, and capturedFirst and capturedSecond hold the objects that block needs,
 * such as an activity, fragment, adapter, file or list. Each call casts the incoming value and
 * both captured objects to the types its branch expects, so a mismatched pairing fails with a
 * ClassCastException at that cast. The blocks toggle loading and list views, write a database row,
 * launch coroutines, fill the album screen and rebuild the track list. One piece of shared state
 * is touched: the static Track.sortFlags, which branch 13 sets just before sorting.
 */
package android

import android.app.Activity
import android.content.ContentUris
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import com.lornerex.music.TracksActivity
import com.lornerex.music.fragments.FoldersFragment
import com.lornerex.music.fragments.PlaylistsFragment
import com.lornerex.music.fragments.TracksFragment
import com.lornerex.videoplayer.extra.MyApplication
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase
import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

/**
 * The class implements both BooleanCallback and a one-argument function, so the same instance can
 * be handed to code expecting either; what capturedFirst and capturedSecond mean depends entirely
 * on branchId.
 */
class ActionDispatcher2(
    val capturedFirst: Any?,
    val branchId: Int,
    val capturedSecond: Any?
) : BooleanCallback, (Any?) -> Any? {
    /**
     * Every branch ends by falling through to return Unit, so callers never get a useful result
     * back.
     */
    override fun invoke(value: Any?): Any? {
        when (branchId) {
            0 -> {
                val state = value as ListBase
                val this_ = capturedFirst as Activity
                val adapter = capturedSecond as IconRowAdapter
                // Loading shows the progress bar and hides the folder list, FolderGroups does the
                // reverse and refills the adapter, and any other state leaves the screen
                // unchanged.
                when (state) {
                    is Loading -> {
                        this_.findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
                        this_.findViewById<View>(R.id.rvFolders).visibility = View.GONE
                    }

                    is FolderGroups -> {
                        this_.findViewById<View>(R.id.progressBar).visibility = View.GONE
                        this_.findViewById<View>(R.id.rvFolders).visibility = View.VISIBLE
                        // Each pair in state.data is destructured into a name and its files to
                        // build one FolderEntry; the whole list is replaced, which is why
                        // notifyDataSetChanged redraws every row.
                        adapter.items =
                            state.data.map { (name, files) -> FolderEntry(name, files) }
                        adapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
            // On success the callback is invoked with true straight away; on failure it gets true
            // only if the file can be removed, and otherwise it is never called.
            1 -> {
                val isSuccess = value as Boolean
                val callback = capturedFirst as (Any?) -> Any?
                val trackFile = capturedSecond as File

                if (isSuccess) {
                    callback.invoke(true)
                } else {
                    // The && short-circuits, so delete is attempted only when the file still
                    // exists.
                    if (trackFile.exists() && trackFile.delete()) {
                        callback.invoke(true)
                    }
                }
            }
            2 -> {
                val item = value as File
                val context = capturedFirst as Activity
                val track = capturedSecond as MediaFileInfo

                // Only devices below Android 11 (API 30) take this path, and it runs synchronously
                // on the calling thread; if queryVideo returns null nothing is written.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val mediaItem = VideoFolderRepository.queryVideo(context, item)
                    if (mediaItem != null) {
                        val dao = VideoFileDao.store
                        val database = dao.database
                        database.assertNotSuspendingTransaction()
                        val updateStatement = dao.updateStatement
                        val statement = updateStatement.acquire()
                        // The three placeholders are filled in order: the queried item's fileId,
                        // its name or SQL NULL when the name is null, and the fileId of the
                        // captured track.
                        statement.bindLong(1, mediaItem.fileId)
                        val name = mediaItem.name
                        if (name == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindString(2, name)
                        }
                        statement.bindLong(3, track.fileId)
                        // endTransaction runs even when the update throws, and without
                        // setTransactionSuccessful the change is rolled back; the outer finally
                        // hands the statement back to updateStatement in every case.
                        try {
                            database.beginTransaction()
                            try {
                                statement.executeUpdateDelete()
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                        } finally {
                            updateStatement.release(statement)
                        }
                    }
                }
            }
            3 -> {
                val isDeleted = value as Boolean
                val fragment = capturedFirst as VideoHistoryActivity
                val item = capturedSecond as MediaFileInfo
                // A false result does nothing, leaving the history unchanged.
                if (isDeleted) {
                    // The file's history row goes on IO, then the history is read again.
                    LifecycleScopes.getScope(fragment).launch {
                        withContext(Dispatchers.IO) { VideoDatabase.getVideoDao().deleteByPath(item.path) }
                        fragment.reload()
                    }
                }
            }
            4 -> {
                val isDeleted = value as Boolean
                val dialog = capturedFirst as TrackMenuSheet

                // The image view is cast only on the success path, so a false result never reads
                // capturedSecond.
                if (isDeleted) {
                    dialog.dismiss()
                    val imgInfo = capturedSecond as AppCompatImageView
                    imgInfo.visibility = View.GONE
                }
            }
            5 -> {
                val uiState = value as ListBase
                val videoFolderFragment = capturedFirst as VideoFolderFragment
                val folderSelectAdapter = capturedSecond as FolderSelectAdapter
                // Only Loading and FolderFiles change the screen; any other state is ignored.
                if (uiState is Loading) {
                    (videoFolderFragment.binding.context as View).visibility = View.VISIBLE
                    (videoFolderFragment.binding.mSecondary as View).visibility = View.GONE
                } else if (uiState is FolderFiles) {
                    (videoFolderFragment.binding.context as View).visibility = View.GONE
                    (videoFolderFragment.binding.mSecondary as View).visibility = View.VISIBLE
                    val videos = uiState.items as MutableList<MediaFileInfo>
                    // toMutableList gives the adapter its own copy, so later changes to the
                    // state's list do not reach it.
                    folderSelectAdapter.items = videos.toMutableList()
                    folderSelectAdapter.notifyDataSetChanged()
                    videoFolderFragment.pendingPath = uiState.path.toString()
                    // The breadcrumb is appended only while the label is still empty, so only the
                    // first FolderFiles result writes it; for the path /storage/Movies the text
                    // becomes " Movies >".
                    if ((videoFolderFragment.binding.registry as TextView).text.toString() == "") {
                        val folderName = File(videoFolderFragment.pendingPath).name
                        (videoFolderFragment.binding.registry as TextView).text =
                            (videoFolderFragment.binding.registry as TextView).text.toString() + " " + folderName + " >"
                    }
                }
            }
            6 -> {
                val event = value as FolderSelectEvent
                val fragment = capturedSecond as FoldersFragment
                val tvAdd = capturedFirst as MaterialTextView
                // The add label is hidden before the duplicate check runs.
                tvAdd.visibility = View.GONE

                // The duplicate check relies on Folder equality (title, track count and path). Nothing is
                // added when the adapter is null, but the add label is hidden either way.
                if (fragment.adapter != null && !fragment.adapter!!.folders.contains(Folder(event.title, event.trackCount, event.path))) {
                    fragment.adapter?.let {
                        it.folders.add(Folder(event.title, event.trackCount, event.path))
                        it.notifyDataSetChanged()
                    }
                }
            }
            7 -> {
                // Every track is stamped with the new playlist id before being dispatched, and the
                // toast is built from the successfully string formatted with new_playlist_created.
                val newPlaylistId = value as Int
                val tracks = capturedFirst as ArrayList<Track>
                val fragment = capturedSecond as androidx.fragment.app.Fragment

                for (track in tracks) {
                    track.playlistId = newPlaylistId
                }

                DefaultFlags.dispatch(DispatchTask2(fragment, 4, tracks))
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(
                        R.string.successfully,
                        fragment.getString(R.string.new_playlist_created)
                    ), Toast.LENGTH_SHORT
                ).show()
            }
            8 -> {
                val historyList = value as List<ViewItem>
                val historyResult = capturedFirst as ArrayList<VideoEntity>
                val fragment = capturedSecond as VideoFragment
                // When the history list has no adapter, the history section's visibility is left
                // as it was and nothing is submitted.
                val historyAdapter = fragment.binding.rvHistoryVideo.adapter as LayoutAdapter?

                val existingHistory = ArrayList<VideoEntity>()

                // An entry is kept when its id equals the fileId of some TrackItem's media.
                // Entries with no matching TrackItem are dropped.
                for (historyItem in historyResult) {
                    // find returns the first matching item; the scan is repeated for each history
                    // entry, so the cost grows with the product of both list sizes.
                    val match = historyList.find {
                        it is TrackItem && it.file.fileId == historyItem.fileId
                    }

                    if (match != null) {
                        existingHistory.add(historyItem)
                    }
                }

                // historyResult comes most recently used first (getAllHistory), as the history
                // screen lists it; the strip keeps that order, so the trim drops the oldest.
                if (historyAdapter != null) {
                    fragment.binding.clHistory.visibility = View.VISIBLE

                    // At most five entries are shown. For example, seven matches become the first
                    // five. Exactly five matches take the loop branch with the same result.
                    if (existingHistory.size < 5) {
                        historyAdapter?.submitList(existingHistory as List<Any>)
                    } else {
                        val limitedList = ArrayList<VideoEntity>()
                        // The loop breaks when i reaches 5, copying indices 0 to 4.
                        for (i in existingHistory.indices) {
                            if (i == 5) break
                            limitedList.add(existingHistory[i])
                        }
                        historyAdapter?.submitList(limitedList as List<Any>)
                    }
                }
            }
            9 -> {
                val playlists = value as ArrayList<*>
                val fragment = capturedFirst as PlaylistsFragment
                val context = capturedSecond as Activity

                // The refresh indicator is cleared whatever comes back; an empty list launches no
                // load job.
                fragment.swipePlaylistsFragment?.isRefreshing = false
                if (playlists.isNotEmpty()) {
                    // The load job runs on the IO dispatcher in the activity's scope, with the
                    // fragment, the result list and the activity passed in.
                    LifecycleScopes.getScope(context as LifecycleHost).launch(
                        Dispatchers.IO,
                        block = PlaylistsLoadJob(fragment, playlists, context, null)
                    )
                }
            }
            10 -> {
                val isGranted = value as Boolean
                val fragment = capturedFirst as PrivateMusicFragment
                val selectedTracks = capturedSecond as ArrayList<*>
                // The target folder is private_audios inside the app's filesDir, and the
                // completion callback refreshes the fragment's view model.
                LifecycleScopes.getScope(fragment).launch(
                    block = PrivateMoveJob(fragment.requireContext(), selectedTracks, File(fragment.requireContext().filesDir, "private_audios")) { fragment.viewModel.value.refresh() }
                )
            }
            11 -> {
                val isGranted = value as Boolean
                val fragment = capturedFirst as PrivateVideoFragment
                val selectedVideos = capturedSecond as ArrayList<*>
                // The target folder is .private inside the public Video Player directory, and the
                // completion callback calls VideoUtils.notifyListChanged so video lists are
                // refreshed.
                LifecycleScopes.getScope(fragment).launch(
                    block = PrivateMoveJob(fragment.requireContext(), selectedVideos, File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private")) { VideoUtils.notifyListChanged() }
                )
            }
            12 -> {
                val queueItems = value as ArrayList<Track>
                val activity = capturedFirst as TracksActivity
                activity.binding.albumHeader.visibility = View.VISIBLE

                val list = ArrayList<Track>()
                val shuffledList = ArrayList<Track>()
                // queueItems is sorted in place by two keys, the second breaking ties in the
                // first.
                queueItems.sortWith(
                    compareBy(MultiCaseFunction(8) as (Track) -> Comparable<*>?, MultiCaseFunction(9) as (Track) -> Comparable<*>?)
                )
                list.addAll(queueItems)
                val album = capturedSecond as SortPreferences
                // The album art URI is built by appending the album id to ALBUM_ART_URI.
                val albumArt = ContentUris.withAppendedId(
                    MediaContentUri.ALBUM_ART_URI, album.id
                ).toString()
                // list and shuffledList both hold the sorted tracks; shuffledList is the one
                // handed to the shuffle button and to playTracks.
                shuffledList.addAll(list)
                val trackCountText = activity.resources.getQuantityString(
                    R.plurals.tracks_plural,
                    album.trackCount,
                    album.trackCount
                )
                // A year of 0 is left out, so the info line then starts directly with the track
                // count text.
                val albumYear =
                    if (album.year == 0) "" else album.year.toString() + " \u2022 "

                activity.binding.albumName.text = album.title
                activity.binding.artistName.text = album.artist
                // Durations are summed as an Int and passed to the formatter with true as its
                // second argument.
                var totalDuration = 0
                for (item in list) {
                    totalDuration += item.duration
                }
                activity.binding.albumInfo.text = (albumYear + trackCountText + " \u2022 "
                        + TimeFormatter.formatDuration(totalDuration, true))
                activity.runOnUiThread(TaskRunnable3(activity, albumArt, 9))
                activity.binding.shuffleButton.setOnClickListener(ActionClickListener4(shuffledList, 7, activity))
                // The third argument is true only when the album being shown has the same id as
                // the one playing.
                TracksActivity.playTracks(
                    activity,
                    shuffledList,
                    activity.currentId == activity.playingId,
                    "Songs"
                )
            }
            13 -> {
                val tracks = value as List<Track>
                val fragment = capturedFirst as TracksFragment
                val activity = capturedSecond as Activity
                val trackList = ArrayList<Track>()
                if (tracks.isNotEmpty()) {
                    for (item in tracks) {
                        trackList.add(item)
                    }
                }

                // The placeholder text is written only for an empty list, but its visibility is
                // set on every call, so it hides again once tracks arrive.
                if (trackList.isEmpty()) {
                    fragment.placeholderText?.text = activity.getString(R.string.no_items_found)
                }
                fragment.placeholderText?.isVisible = trackList.isEmpty()

                // A native ad load is requested only when there are more than three tracks and no
                // helper has been stored yet.
                if (trackList.size > 3 && fragment.helper == null) {
                    CompatHelper.loadNativeAdInternal(
                        activity,
                        activity as LifecycleHost,
                        "TracksFragment_Native",
                        null,
                        false,
                        TaskDispatcher(fragment, 18)
                    )
                }

                val context = fragment.context
                val sorting: Int? = if (context != null) {
                    (TrackActionsKt.wrapAppContext(context).preferences as SharedPreferences).getInt("track_sorting", 1)
                } else {
                    null
                }
                // The sort order is a shared static that the sort reads, so it must be set
                // before the sort. The stored preference defaults to 1.
                Track.sortFlags = sorting!!
                // trackList.sort uses Track's natural ordering, which reads the sortFlags value
                // just set.
                trackList.sort()

                // The label is set before any ad entry is inserted; for 5 tracks it shows 5 even
                // though the list later holds 6 entries.
                fragment.shuffleText?.text =
                    fragment.context.getString(R.string.shuffle_play) + " (" + trackList.size + ")"

                // The first delivery builds and attaches a new adapter; later deliveries push the
                // new list into the existing one.
                if (fragment.adapter == null) {
                    val helperLoaded =
                        if (trackList.size > 3) fragment.helper else null
                    val isAdLoaded = helperLoaded != null

                    if (isAdLoaded) {
                        // The ad entry goes in at index 3, so it appears after the first three
                        // tracks; for 5 tracks the ad becomes the fourth of 6 entries.
                        trackList.add(3, MediaHelper.createAdTrack())
                    }
                    val bu = TracksAdapter(
                        activity,
                        helperLoaded,
                        trackList,
                        false,
                        "Songs",
                        MyApplication.appOpenManager
                    )
                    fragment.tracksList?.adapter = bu

                    fragment.tracksList?.let { TrackActionsKt.attachPreDrawListener(it) }
                    fragment.adapter = bu
                    if (ToastUtils.areAnimationsEnabled(fragment.context)) fragment.tracksList?.scheduleLayoutAnimation()
                } else {
                    // Insertion is skipped when the entry at index 3 already has the title "ad",
                    // so one delivery never adds a second ad entry at that slot.
                    if (trackList.size > 3 && fragment.adapter?.helper != null && trackList[3].title != "ad") {
                        trackList.add(3, MediaHelper.createAdTrack())
                    }
                    fragment.adapter?.submitTracks(trackList)
                    // As ShuffleLabelUpdate: after a short wait the label counts the tracks
                    // without the ad entry.
                    LifecycleScopes.getScope(activity as LifecycleHost).launch {
                        delay(500)
                        // For 7 adapter items with an ad helper the label shows 6; without a
                        // helper it shows 7.
                        val count = fragment.adapter!!.items.size - if (fragment.adapter?.helper != null) 1 else 0
                        fragment.shuffleText?.text = fragment.context.getString(R.string.shuffle_play) + " (" + count + ")"
                    }
                }

                // With an empty list no listener is set, so whatever listener was there before
                // stays.
                if (trackList.isNotEmpty()) {
                    fragment.shuffleText?.setOnClickListener(ClickHandler(activity, trackList, fragment))
                }
            }
            14 -> {
                val isDeleted = value as Boolean
                val activity = capturedFirst as Activity
                val callback = capturedSecond as BooleanCallback

                // The list refresh and the deleted toast happen whether or not isDeleted is true;
                // the result is then forwarded unchanged to the captured callback.
                VideoUtils.notifyListChanged()

                ToastUtils.showToast(
                    activity,
                    activity.getString(R.string.file_deleted_successfully)
                )
                callback.invoke(isDeleted)
            }
            15 -> {
                val videoList = value as List<Any?>
                val activity = capturedFirst as VideoMp3MainActivity
                val adapter = capturedSecond as ListAdapterBase
                // An empty result shows the empty layout and submits nothing, so the adapter keeps
                // its previous list.
                if (videoList.isEmpty()) {
                    activity.binding.clData.visibility = View.GONE
                    activity.binding.llEmpty.visibility = View.VISIBLE
                } else {
                    activity.binding.clData.visibility = View.VISIBLE
                    activity.binding.llEmpty.visibility = View.GONE
                    adapter.submitList(videoList)
                }
            }
            else -> {
                // This branch handles every branchId not matched above, including negative values
                // and values over 15.
                val trackList = value as List<*>
                val fragment = capturedFirst as VideoPlaylistFragment
                val adapter = capturedSecond as LayoutAdapter
                if (trackList.isEmpty()) {
                    ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.playlist_is_empty))
                } else {
                    // Fetching runs in the fragment's scope and fills the captured adapter with
                    // the list cast to MediaGroup items.
                    LifecycleScopes.getScope(fragment).launch {
                        playlistFetchCoroutine(fragment, adapter, trackList as List<MediaGroup>)
                    }
                }
            }
        }
        // Unit is returned for every branch, including those that only launch work that finishes
        // later.
        return Unit
    }
}
