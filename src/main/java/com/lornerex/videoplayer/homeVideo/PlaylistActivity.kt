package com.lornerex.videoplayer.homeVideo

import android.ActivityPlaylistBinding
import android.BaseThemeActivity
import android.MediaFileInfo
import android.MenuAction
import android.SelectionListener
import android.TrackItem
import android.VideoActionHandler
import android.VideoFileDao
import android.VideoListAdapter
import android.VideoUtils
import android.playlistRefreshCoroutine
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One video playlist, opened from the playlists page with its id and name ("playlistId",
 * "playlistName"): the playlist's videos, read from tblVideoFiles, in the video list; a selection
 * is removed from the playlist, and "add videos" opens AddVideoPlaylist for it.
 */
class PlaylistActivity : BaseThemeActivity() {
    lateinit var binding: ActivityPlaylistBinding
    @JvmField
    var adapter: VideoListAdapter? = null

    /** The playlist's videos as the list shows them. */
    val tracks = ArrayList<MediaFileInfo>()
    var videoList = ArrayList<MediaFileInfo>()
    var playlistId = 0

    /** System requests (a delete) made for a video of the list; a granted one reloads it. */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK) {
                loadVideos()
            }
        }

    private val selectedCountChange = object : SelectionListener {
        override fun updateSelectionCount(selectedFiles: ArrayList<*>, list: ArrayList<*>) {
            binding.selectAll.isChecked = list.isNotEmpty() && selectedFiles.size == list.size
            binding.counter.text = "${selectedFiles.size}/${list.size}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playlistId = intent.getIntExtra("playlistId", 0)
        binding.toolbar.title = intent.getStringExtra("playlistName")
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        val listAdapter = VideoListAdapter(this, this, false, VideoActionHandler(this, 2), false) { selecting ->
            binding.clMultipleTitle.isVisible = selecting
        }
        listAdapter.selectionListener = selectedCountChange
        adapter = listAdapter
        binding.rvVideo.adapter = listAdapter
        binding.selectAll.setOnClickListener { listAdapter.setAllSelected(binding.selectAll.isChecked) }
        binding.remove.setOnClickListener {
            VideoUtils.handleMenuAction(MenuAction.REMOVE_PLAYLIST, this, listAdapter.selectedItems, this, activityLauncher) {
                listAdapter.exitSelectionMode()
                loadVideos()
            }
        }
        binding.addVideos.setOnClickListener {
            startActivity(Intent(this, AddVideoPlaylist::class.java).putExtra("playlistId", playlistId))
        }
        loadVideos()
    }

    /** Back from adding videos, the list is read again. */
    override fun onRestart() {
        super.onRestart()
        loadVideos()
    }

    /** Reads the playlist's videos on the IO dispatcher and shows them. */
    fun loadVideos() {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) { VideoFileDao.getPlaylistVideos(playlistId) }
            playlistRefreshCoroutine(this@PlaylistActivity, list)
        }
    }

    /** Shows list: the empty layout when there is no video, else the videos. */
    fun refreshTracks(list: List<MediaFileInfo>) {
        binding.progressBar.isVisible = false
        binding.llEmptyLayout.isVisible = list.isEmpty()
        binding.llData.isVisible = list.isNotEmpty()
        adapter?.submitList(list.map { TrackItem(it.date, it) })
    }

    fun updateVideos(list: List<MediaFileInfo>) {
        videoList = ArrayList(list)
        refreshTracks(videoList)
    }

    companion object {
        const val requestCode = 0
        const val defaultIndex = 0
        const val stable = 0
    }
}
