package com.lornerex.videoplayer.homeVideo

import android.ActivityAddVideoPlaylistBinding
import android.AddPlaylistFilesTask
import android.AppViewModel3
import android.FolderGroups
import android.LayoutAdapter
import android.Loading
import android.MediaFileInfo
import android.PlaylistAdapterBinder
import android.UiActionHandler
import android.VideoLibraryViewModel
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvivia.R
import kotlinx.coroutines.launch

/**
 * Adds videos to a video playlist (extra "playlistId"): the video folders first; a folder's card
 * (ActionClickListener5 kind 0) loads its videos into AppViewModel3, which UiActionHandler kind 0
 * shows; the ticked videos are stored with the playlist's id as their order.
 */
class AddVideoPlaylist : AppCompatActivity() {
    lateinit var binding: ActivityAddVideoPlaylistBinding
    val viewModelLazy: Lazy<AppViewModel3> = lazy { ViewModelProvider(this)[AppViewModel3::class.java] }
    @JvmField
    val selectedVideos = ArrayList<MediaFileInfo>()
    @JvmField
    var playlistId = 0

    /** The folder cards and a folder's video rows, bound by PlaylistAdapterBinder. */
    private val folderAdapter = LayoutAdapter(R.layout.item_folder_grid, PlaylistAdapterBinder(this, 0))
    val folderVideosAdapter = LayoutAdapter(R.layout.item_add_playlist_video, PlaylistAdapterBinder(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVideoPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playlistId = intent.getIntExtra("playlistId", 0)
        binding.rvFolders.layoutManager = LinearLayoutManager(this)
        binding.rvFolders.adapter = folderAdapter
        binding.rvPlaylistsFiles.layoutManager = LinearLayoutManager(this)
        binding.rvPlaylistsFiles.adapter = folderVideosAdapter
        ViewModelProvider(this)[VideoLibraryViewModel::class.java].searchState.observe(this, Observer<Any?> { state ->
            binding.progressBar.visibility = if (state is Loading) View.VISIBLE else View.GONE
            if (state is FolderGroups) {
                folderAdapter.submitList(state.data.map { (name, files) -> Pair(name, files) })
            }
        })
        viewModelLazy.value.repository.observe(this, Observer<Any?> { state -> UiActionHandler(this, 0).invoke(state) })
        binding.btnAddVideos.setOnClickListener { addSelected() }
    }

    /** Stores the ticked videos in the playlist off the main thread, then closes the screen. */
    private fun addSelected() {
        lifecycleScope.launch { AddPlaylistFilesTask(this@AddVideoPlaylist).run() }
    }

    /** From a folder's videos, back goes to the folders. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.rvPlaylistsFiles.visibility == View.VISIBLE) {
            binding.rvPlaylistsFiles.visibility = View.GONE
            binding.btnAddVideos.visibility = View.GONE
            binding.rvFolders.visibility = View.VISIBLE
            selectedVideos.clear()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val INIT_FLAG = 0
        const val code = 0
    }
}
