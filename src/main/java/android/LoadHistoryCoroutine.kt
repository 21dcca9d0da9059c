package android

import com.lornerex.videoplayer.HomeActivity
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase

suspend fun loadHistory(activity: HomeActivity) {
    // Initializes the lazily created view model.
    activity.viewModel
    // History entries, most recently used first.
    val history: List<VideoEntity> = VideoDatabase.getVideoDao().getAllHistory()
    // The full history list is passed on without checking whether it is empty.
    activity.showContinueDialog(activity, history)
}
