package com.lornerex.videoplayer.homeVideo

import android.ActivityVideoHistoryBinding
import android.BaseThemeActivity
import android.VideoActionHandler
import android.VideoEntity
import android.VideoHistoryConsumer
import android.VideoListAdapter
import android.loadVideoHistory
import android.os.Bundle
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase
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

    /** The screen's options menu; none is shown, so it stays null. */
    @JvmField
    var menu: Menu? = null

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
            loadVideoHistory()
        }
    }

    /** Shows the rows whose file still exists (VideoHistoryConsumer kind 1, then HistoryListJob). */
    fun loadHistory(items: List<VideoEntity>) {
        VideoHistoryConsumer(this, 1).invoke(items)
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
