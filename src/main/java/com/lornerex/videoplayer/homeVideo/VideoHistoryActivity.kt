package com.lornerex.videoplayer.homeVideo

import android.ActivityVideoHistoryBinding
import android.BaseThemeActivity
import android.MediaFileInfo
import android.TrackItem
import android.VideoActionHandler
import android.VideoEntity
import android.VideoListAdapter
import android.VideoUtils
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The recently played videos (tbl_video_history), the most recent first; videos whose file is
 * gone are left out.
 */
class VideoHistoryActivity : BaseThemeActivity() {
    lateinit var binding: ActivityVideoHistoryBinding
    @JvmField
    var adapter: VideoListAdapter? = null

    /** The history rows as last read. */
    var historyItems: List<VideoEntity> = emptyList()

    /** System requests (a delete) made for a video of the list; a granted one reloads it. */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK) {
                reload()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        // Kind 6 is VideoActionHandler's history branch.
        val listAdapter = VideoListAdapter(this, this, false, VideoActionHandler(this, 6), false) { }
        adapter = listAdapter
        binding.rvVideo.adapter = listAdapter
        reload()
    }

    /** Reads the history on the IO dispatcher and shows it. */
    fun reload() {
        lifecycleScope.launch {
            historyItems = withContext(Dispatchers.IO) { VideoDatabase.getVideoDao().getAllHistory() }
            loadHistory(historyItems)
        }
    }

    /**
     * Shows the rows whose file still exists. A row keeps the file's path in folderName and its
     * file id in dateAdded (see DownloadDatabaseHolder).
     */
    fun loadHistory(items: List<VideoEntity>) {
        binding.progressBar.isVisible = false
        val videos = items.filter { it.folderName != null && File(it.folderName).exists() }.map {
            val file = File(it.folderName)
            MediaFileInfo(
                file.path, file.name, file.length().toString(), (file.lastModified() / 1000).toString(), "",
                VideoUtils.getMimeType(file.path), it.duration.toString(), file.parentFile?.name ?: "", 0,
                it.dateAdded, 0L
            )
        }
        if (videos.isEmpty()) {
            showEmptyLayout()
        } else {
            binding.llData.isVisible = true
            binding.llEmptyLayout.isVisible = false
            adapter?.submitList(videos.map { TrackItem(it.date, it) })
        }
    }

    fun showEmptyLayout() {
        binding.llData.isVisible = false
        binding.llEmptyLayout.isVisible = true
    }

    companion object {
        const val INIT_FLAG = 0
        const val classInit = 0
        const val clinitTrigger = 0
    }
}
