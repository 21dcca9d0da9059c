package com.lornerex.videoplayer.downloader

import android.ActivityDownloadsBinding
import android.BaseThemeActivity
import android.ClickHandler2
import android.LambdaAction
import android.MediaFileInfo
import android.TrackItem
import android.VideoActionHandler
import android.VideoListAdapter
import android.os.Bundle
import android.refreshDownloadsCoroutine
import android.updateDownloadsMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvivia.R
import kotlinx.coroutines.launch

/**
 * The downloaded videos: the videos in the download folder (UrlUtils.downloadPath),
 * the newest first; a row plays the video, its heart marks it a favourite.
 */
class DownloadsActivity : BaseThemeActivity() {
    lateinit var binding: ActivityDownloadsBinding
    lateinit var adapter: VideoListAdapter

    /** The downloaded videos as last read from the folder. */
    val downloads = ArrayList<Any?>()

    /** The videos the list shows. */
    val downloadedVideos = ArrayList<Any?>()

    /** System requests (a delete) made for a video of the list; a granted one reloads it. */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK) {
                LambdaAction(this, 0).value
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.inflateMenu(R.menu.menu_downloads)
        // Kind 9 is ClickHandler2's back of the downloads screen.
        binding.toolbar.setNavigationOnClickListener(ClickHandler2(this, 9))
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        // Kind 0 is VideoActionHandler's downloads branch.
        adapter = VideoListAdapter(this, this, false, VideoActionHandler(this, 0), false) { }
        binding.rvVideo.adapter = adapter
        // Kind 0 of LambdaAction launches DownloadsLoadCoroutine.
        LambdaAction(this, 0).value
    }

    override fun onRestart() {
        super.onRestart()
        lifecycleScope.launch { refreshDownloadsCoroutine(this@DownloadsActivity) }
    }

    /** Shows the downloaded videos read by DownloadsLoadCoroutine (UiActionHandler 3). */
    suspend fun updateSelectable(list: List<Any?>) {
        updateDownloadsMenu(list)
    }

    /** Shows the given downloads again. */
    fun refreshDownloads(list: List<Any?>) {
        submitDownloads(this, ArrayList(list))
    }

    companion object {
        const val o = 0
        const val clinitTrigger = 0

        /** Submits the videos to the list, or shows the empty layout when there are none. */
        @JvmStatic
        fun submitDownloads(activity: DownloadsActivity, videos: List<Any?>) {
            val files = videos.filterIsInstance<MediaFileInfo>()
            activity.binding.progressBar.isVisible = false
            activity.binding.llData.isVisible = files.isNotEmpty()
            activity.binding.llEmptyLayout.isVisible = files.isEmpty()
            activity.adapter.submitList(files.map { TrackItem(it.date, it) })
        }
    }
}
