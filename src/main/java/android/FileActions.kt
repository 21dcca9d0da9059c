package android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileActions {
    /**
     * Asks for the media permissions the video lists need: READ_MEDIA_VIDEO and READ_MEDIA_AUDIO
     * from API 33, the storage permission below it. The answer arrives through launcher's
     * callback. When they are already held nothing is asked and onResult(true) runs at once.
     * setupViews tells whether the caller's views are already set up; the request is the same.
     */
    @JvmStatic
    fun requestStorage(
        activity: Activity,
        launcher: ActivityResultLauncher<Array<String>>,
        setupViews: Boolean,
        onResult: (Boolean) -> kotlin.Unit
    ) {
        if (VideoUtils.hasMediaPermission(activity)) {
            onResult(true)
            return
        }
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(MediaHelper.getStoragePermission())
        }
        launcher.launch(permissions)
    }

    /**
     * Asks the question of type; onConfirm gets true once the user answers yes, and is not called
     * otherwise.
     */
    @JvmStatic
    fun perform(type: DialogType, context: Context, onConfirm: (Boolean) -> Any?) {
        MaterialAlertDialogBuilder(context)
            .setTitle(type.titleRes)
            .setMessage(type.messageRes)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirm(true) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Asks whether to delete file; on yes CallbackAction kind 0 deletes it (through launcher where
     * the system must confirm) and tells callback the outcome.
     */
    @JvmStatic
    fun confirmDelete(context: Context, file: java.io.File, launcher: ActivityResultLauncher<IntentSenderRequest>, callback: (Any?) -> Any?) {
        val relay = object : Callback4 {
            override fun invoke(p1: Any?): Any? = callback(p1)
        }
        perform(DialogType.DELETE_FILE, context, CallbackAction(context, file, launcher, relay, 0))
    }

    /**
     * The video list's sort choice: date, name, size or length into sortKey (vsDate, vsName,
     * vsSize, vsLength); choosing the current one again flips orderKey between DESC and ASC. Then
     * onChanged reloads the list.
     */
    @JvmStatic
    fun showSortDialog(context: Context, sortKey: String, orderKey: String, onChanged: ValueProvider) {
        val prefs = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        val keys = arrayOf("vsDate", "vsName", "vsSize", "vsLength")
        val labels = arrayOf(R.string.sort_date, R.string.name, R.string.size, R.string.duration)
            .map { context.getString(it) }.toTypedArray()
        val current = keys.indexOf(prefs.getString(sortKey, "vsDate")).coerceAtLeast(0)
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.sort_by)
            .setSingleChoiceItems(labels, current) { dialog, which ->
                val order = prefs.getString(orderKey, "DESC")
                val newOrder = if (which == current) (if (order == "DESC") "ASC" else "DESC") else order
                prefs.edit().putString(sortKey, keys[which]).putString(orderKey, newOrder).apply()
                dialog.dismiss()
                onChanged.getValue()
            }
            .show()
    }

    /**
     * Shows the file's properties (name, folder, size, and what the file's kind has: resolution,
     * duration, ...). duration is the caller's duration text; the dialog reads the file's own.
     */
    @JvmStatic
    fun showFileInfo(path: String, duration: String?, context: Context, extra: Any?) {
        // The properties dialog reads each track's path.
        TrackActionsKt.showPropertiesDialog(context as Activity, arrayListOf(Track(0L, 0L, "", "", path, 0, "", "", 0, 0, "")))
    }

    /**
     * Adds the video to the favourites (playlist 99), or takes it out when it is one already. The
     * heart icon shows the new state and onChanged hears whether the video is now a favourite.
     * launcher is the caller's system-request launcher; a favourite touches no file, so nothing is
     * asked through it.
     */
    @JvmStatic
    fun toggleFavorite(
        owner: LifecycleOwner,
        activity: Activity,
        video: MediaFileInfo,
        icon: AppCompatImageView?,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        onChanged: (Boolean) -> Any?
    ) {
        owner.lifecycleScope.launch {
            if (withContext(Dispatchers.IO) { VideoFileDao.existsByFileId(video.lastModified) }) {
                VideoUtils.removeFromFavourite(activity, video) { removed ->
                    icon?.isVisible = !removed
                    onChanged(!removed)
                }
            } else {
                VideoUtils.addToFavourite(video) { added ->
                    icon?.isVisible = added
                    onChanged(added)
                }
            }
        }
    }

    /**
     * The "more" menu of a video of the folder tab, under anchor (MenuHandler's menu): share,
     * the favourite toggled (onChanged hears the new state) or the file deleted (the system asked
     * through launcher where it must be; its answer reaches launcher's callback).
     */
    @JvmStatic
    fun showFileMenu(
        owner: LifecycleOwner,
        activity: Activity,
        video: MediaFileInfo,
        anchor: android.view.View,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        onChanged: (Boolean) -> Any?
    ) {
        MenuHandler.showItemOptionsMenuTrack(
            activity, anchor, video, { onChanged(false) },
            { toggleFavorite(owner, activity, video, null, launcher, onChanged) }, {}, {}, {}, true, launcher
        )
    }
}
