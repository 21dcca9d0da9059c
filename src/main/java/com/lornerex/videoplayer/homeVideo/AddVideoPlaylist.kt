package com.lornerex.videoplayer.homeVideo

import android.ActionClickListener5
import android.ActivityAddVideoPlaylistBinding
import android.AppViewModel3
import android.Callback5
import android.FolderGroups
import android.LayoutAdapter
import android.Loading
import android.MediaFileInfo
import android.ToastUtils
import android.UiActionHandler
import android.VideoFileDao
import android.VideoLibraryViewModel
import android.VideoUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds videos to a video playlist (extra "playlistId"): the video folders first; a folder's card
 * (ActionClickListener5 kind 0) loads its videos into AppViewModel3, which UiActionHandler kind 0
 * shows; the ticked videos are stored with the playlist's id as their order.
 */
class AddVideoPlaylist : AppCompatActivity() {
    lateinit var binding: ActivityAddVideoPlaylistBinding
    val viewModelLazy: Lazy<AppViewModel3> = lazy { ViewModelProvider(this)[AppViewModel3::class.java] }
    val selectedVideos = ArrayList<MediaFileInfo>()
    var playlistId = 0

    /** One folder card: the folder's name and its videos. */
    private val folderAdapter = LayoutAdapter(R.layout.item_folder_grid, Callback5 { view, item, _ ->
        val folder = item as Pair<*, *>
        val files = folder.second as List<*>
        (view as View).findViewById<TextView>(R.id.imgTitle).text = folder.first as String
        view.findViewById<TextView>(R.id.imgTotal).text = "${files.size} ${getString(R.string.videos)}"
        view.setOnClickListener(ActionClickListener5(this, 0, files))
        Unit
    })

    /** One video row; a video already in the playlist shows no checkbox. */
    val folderVideosAdapter = LayoutAdapter(R.layout.item_video_list, Callback5 { view, item, _ ->
        val video = item as MediaFileInfo
        val row = view as View
        Glide.with(this).load(video.path).placeholder(R.drawable.thumbnail).into(row.findViewById<ImageView>(R.id.ivFileImage))
        row.findViewById<TextView>(R.id.tvFileName).text = video.name
        row.findViewById<TextView>(R.id.tvDuration).text = VideoUtils.formatDuration(video.duration.toLongOrNull() ?: 0L)
        row.findViewById<View>(R.id.ivMenu).visibility = View.GONE
        val checkBox = row.findViewById<MaterialCheckBox>(R.id.checkbox)
        checkBox.visibility = if (video.order == playlistId) View.GONE else View.VISIBLE
        checkBox.isChecked = video in selectedVideos
        checkBox.setOnClickListener {
            if (checkBox.isChecked) selectedVideos.add(video) else selectedVideos.remove(video)
        }
        Unit
    })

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
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    selectedVideos.forEach { it.order = playlistId }
                    VideoFileDao.store.insertPlaylistItems(selectedVideos.toList())
                }
            }
            if (result.isSuccess) {
                ToastUtils.showToast(this@AddVideoPlaylist, R.string.added_to_playlist)
                finish()
            } else {
                ToastUtils.showToast(this@AddVideoPlaylist, R.string.please_try_again)
            }
        }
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
}
