package android

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.ixvivia.R
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * The "more" menu of a row of the video lists (VideoListAdapter): share the video, add it to the
 * favourites, or delete it from the device.
 */
object MenuHandler {
    /**
     * Shows the menu under anchorView. context is the list's activity. The favourite item hands
     * the video to onFavoriteChange, which toggles it; a confirmed delete removes the file and its
     * media store row, then onFileDeleted removes the row. show_buttons false (while selecting)
     * hides delete.
     */
    fun showItemOptionsMenuTrack(
        context: Context,
        anchorView: View,
        videoFile: MediaFileInfo,
        onFileDeleted: (MediaFileInfo) -> kotlin.Unit,
        onFavoriteChange: (MediaFileInfo) -> kotlin.Unit,
        onRenamed: () -> kotlin.Unit,
        onShare: (Context) -> kotlin.Unit,
        onHiddenFolder: () -> kotlin.Unit,
        show_buttons: Boolean
    ) {
        // A locker's row has the locker's own menu (play, unlock, file info, delete), which its
        // list's handler shows when the row hands the video on with no list (VideoActionHandler).
        if (context is PrivateLockerActivity) {
            onFavoriteChange(videoFile)
            return
        }
        val activity = context as ComponentActivity
        val popup = PopupMenu(context, anchorView)
        popup.menuInflater.inflate(R.menu.menu_more_video, popup.menu)
        popup.menu.findItem(R.id.menuDelete).isVisible = show_buttons
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuShare -> {
                    VideoUtils.shareFiles(context, listOf(File(videoFile.path)))
                    onShare(context)
                }
                R.id.menuAddFavourite -> onFavoriteChange(videoFile)
                R.id.menuDelete -> VideoUtils.showConfirmDialog(DialogType.DELETE_FILE, activity) {
                    activity.lifecycleScope.launch {
                        VideoUtils.deleteVideos(listOf(File(videoFile.path)), activity) { onFileDeleted(videoFile) }
                    }
                }
            }
            true
        }
        popup.show()
    }
}
