package android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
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
     * The video list's sort sheet: a tap on name, size, date or length marks that key
     * (SortClickListener; the stored key, in sortKey, is marked when the sheet opens), and
     * Ascending or Descending stores the marked key with that order into orderKey, closes the
     * sheet, and onChanged reloads the list.
     */
    @JvmStatic
    fun showSortDialog(context: Context, sortKey: String, orderKey: String, onChanged: ValueProvider) {
        val prefs = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        val binding = ComponentContainer.inflate(LayoutInflater.from(context))
        val sheet = TrackMenuSheet(context, R.style.BottomsheetDialogTheme)
        sheet.setContentView(binding.root)
        val color = VideoUtils.getThemeColor(R.attr.colorPrimary, context)
        val lastSortBy = LanguageSelection().apply { value = prefs.getString(sortKey, "vsDate") }
        val keys = arrayOf("vsName", "vsSize", "vsDate", "vsLength")
        arrayOf(binding.ivSortName, binding.ivSortSize, binding.ivSortDate, binding.ivSortLength).forEachIndexed { sortType, icon ->
            val listener = SortClickListener(binding, color, lastSortBy, sortType)
            // The icon's row, with the key's name, takes the tap.
            (icon.parent as View).setOnClickListener(listener)
            if (keys[sortType] == lastSortBy.value) listener.onClick(icon)
        }
        for ((button, order) in arrayOf(binding.tvAscending to "ASC", binding.tvDescending to "DESC")) {
            button.setOnClickListener {
                prefs.edit().putString(sortKey, lastSortBy.value as String).putString(orderKey, order).apply()
                sheet.dismiss()
                onChanged.getValue()
            }
        }
        sheet.show()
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
            if (withContext(Dispatchers.IO) { VideoFileDao.existsByFileId(video.fileId) }) {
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
