package android

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.ixvivia.R
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * The "more" menu of a row of the video lists (VideoListAdapter): share the video, add it to the
 * favourites, rename it, delete it from the device, or add it to a playlist; on the history screen,
 * also take it out of the history.
 */
object MenuHandler {
    /**
     * Shows the menu under anchorView. context is the list's activity. The favourite item hands
     * the video to onFavoriteChange, which toggles it; a rename renames the file and its media store
     * row, then onRenamed runs and the lists reload; a confirmed delete removes the file and its
     * media store row, then onFileDeleted removes the row and the lists reload. show_buttons false
     * (while selecting) hides delete. A list with a system-request launcher deletes as the locker's
     * rows do (FileActions.confirmDelete: the system is asked through launcher where it must be).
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
        show_buttons: Boolean,
        launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    ) {
        val activity = context as ComponentActivity
        val popup = PopupMenu(context, anchorView)
        popup.menuInflater.inflate(R.menu.menu_more_video, popup.menu)
        popup.menu.findItem(R.id.menuDelete).isVisible = show_buttons
        // Only the history screen's rows leave the history (ClickHandler kind 12's question).
        popup.menu.findItem(R.id.menuDeleteHistory).isVisible = context is VideoHistoryActivity
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuShare -> {
                    VideoUtils.shareFiles(context, listOf(File(videoFile.path)))
                    onShare(context)
                }
                R.id.menuAddFavourite -> onFavoriteChange(videoFile)
                R.id.menuRename -> showRenameDialog(activity, videoFile, onRenamed)
                R.id.menuDelete -> if (launcher != null) {
                    FileActions.confirmDelete(activity, File(videoFile.path), launcher) { if (it == true) onFileDeleted(videoFile) }
                } else VideoUtils.showConfirmDialog(DialogType.DELETE_FILE, activity) {
                    activity.lifecycleScope.launch {
                        VideoUtils.deleteVideos(listOf(File(videoFile.path)), activity) {
                            onFileDeleted(videoFile)
                            VideoUtils.notifyListChanged()
                        }
                    }
                }
                // The chosen playlist goes to CallbackHandler kind 7, the video menu's one-video add.
                R.id.menuAddToPlaylist -> with(VideoUtils) {
                    activity.showAddToPlaylistDialog(activity) { CallbackHandler(7, activity as Context, videoFile, activity).invoke(it) }
                }
                R.id.menuDeleteHistory -> FileActions.perform(DialogType.DELETE_HISTORY, activity, ActionDispatcher2(activity, 3, videoFile)::invoke)
            }
            true
        }
        popup.show()
    }

    /**
     * Asks for the video's new name, shown without its extension, which the file keeps. A name
     * another file already has is refused, so no file is overwritten.
     */
    private fun showRenameDialog(activity: ComponentActivity, videoFile: MediaFileInfo, onRenamed: () -> kotlin.Unit) {
        val binding = LayoutBinding.inflateRename(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.first as View).create()
        val file = File(videoFile.path)
        val nameField = binding.fourth as AppCompatEditText
        nameField.setText(file.nameWithoutExtension)
        (binding.second as View).setOnClickListener { dialog.dismiss() }
        (binding.third as View).setOnClickListener {
            val name = nameField.text.toString().trim()
            val target = File(file.parentFile, if (file.extension.isEmpty()) name else "$name.${file.extension}")
            if (name.isEmpty() || target.exists() || !file.renameTo(target)) {
                VideoUtils.showToast(activity, R.string.something_went_wrong)
                return@setOnClickListener
            }
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, target.name)
                put(MediaStore.MediaColumns.DATA, target.path)
            }
            activity.contentResolver.update(Uri.parse(videoFile.contentUri), values, null, null)
            dialog.dismiss()
            onRenamed()
            VideoUtils.notifyListChanged()
        }
        dialog.show()
    }
}
