/*
 * Gathers the video screens' shared helpers around one Room database, which the object's init
 * opens the first time VideoUtils is touched, so MyApplication.instance must already be set by
 * then. The selection menu enters through handleMenuAction, which asks for confirmation where
 * needed and hands the selection to the share, private-move, delete, favourite and playlist
 * helpers. File and media store work runs on Dispatchers.IO inside the caller's lifecycleScope,
 * and the outcome comes back through the isFinished callback. Changes are announced on the default
 * EventBus (FileDeletedEvent, EmptyHolder) so that open lists reload. Conversions between
 * MediaFileInfo and VideoFile, permission checks, formatting, tinting and toasts fill the rest.
 */
package android

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room

import com.lornerex.videoplayer.extra.MyApplication
import com.lornerex.videoplayer.videoDatabase.VideosDatabase
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.ixvivia.R

import java.io.File
import java.net.URLConnection
import java.text.StringCharacterIterator
import java.util.ArrayList

import kotlin.Unit

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

object VideoUtils {

    /**
     * Absolute path of the public Movies directory, computed once when the object is initialised.
     */
    @JvmField
    val moviesPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
    /**
     * Same instance as VideosDatabase.instance; init sets it, so it is never null once the object
     * exists.
     */
    val videosDatabase: VideosDatabase

    init {
        val context: Context = MyApplication.instance
        // Create the shared database once, guarded by a double-checked lock
        if (VideosDatabase.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases over videos.db; the application context keeps the database
            // from holding an activity.
            synchronized(VideosDatabase::class) {
                if (VideosDatabase.instance == null) {
                    VideosDatabase.instance = Room.databaseBuilder(context.applicationContext, VideosDatabase::class.java, "videos.db").build()
                }
            }
        }
        videosDatabase = VideosDatabase.instance!!
    }

    /**
     * The numeric fields are written as strings, and toVideoFile parses them back with toLong.
     */
    @JvmStatic
    fun toVideoData(file: VideoFile): MediaFileInfo {
        // The VideoFile's media id goes into the slot that toVideoFile reads back as the id. A
        // non-numeric id makes toLong throw NumberFormatException.
        return MediaFileInfo(file.path, file.fileName, file.size.toString(), file.dateModified.toString(), file.path, "", file.duration.toString(), "0", 99, file.mediaId.toLong(), 1024)
    }

    /**
     * Flips the stored "videoType" between "videoGrid" and "videoList"; a missing or different
     * value counts as "videoList" and becomes "videoGrid". Throws when AppPreferences.sharedPrefs
     * is null.
     */
    @JvmStatic
    fun toggleVideoLayout() {
        val currentPrefs = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        val newLayout = if (currentPrefs.getString("videoType", "videoList") == "videoGrid") "videoList" else "videoGrid"

        val editPrefs = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        // commit = true writes synchronously, so the new value is stored before the EmptyHolder
        // event reaches subscribers that read it.
        editPrefs.edit(commit = true) { putString("videoType", newLayout) }
        EventBus.getDefault().post(EmptyHolder())
    }

    /**
     * resolveAttribute with resolveRefs true follows references to the final value; data then
     * holds the ARGB colour for a colour attribute, and stays 0 when the attribute cannot be
     * resolved.
     */
    @JvmStatic
    fun getThemeColor(attrResId: Int, context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }


    /**
     * Example: 3,725,000 ms gives 1 h, 2 min and 5 s and prints "01:02:05"; 65,000 ms has no hours
     * and prints "01:05".
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        val hours = (millis / (1000 * 60 * 60)) % 24

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * A null or empty selection only shows a toast and isFinished is not called; otherwise each
     * action decides when, and whether, isFinished runs.
     */
    @JvmStatic
    fun handleMenuAction(
        action: MenuAction,
        context: Activity,
        selectedList: ArrayList<MediaFileInfo>?,
        lifecycleOwner: LifecycleOwner,
        requestDeleteLauncher: ActivityResultLauncher<IntentSenderRequest>,
        isFinished: (Boolean) -> Unit
    ) {
        if (selectedList.isNullOrEmpty()) {
            showToast(context, R.string.select_video)
            return
        }

        when (action) {
            MenuAction.SHARE -> {
                val files = selectedList.map { File(it.path) }
                shareFiles(context, files)
            }
            // MOVE_TO_PRIVATE, DELETE and REMOVE_PLAYLIST wait for the user's yes; cancelling
            // leaves the selection untouched and isFinished uncalled.
            MenuAction.MOVE_TO_PRIVATE -> showConfirmDialog(DialogType.MOVE_TO_PRIVATE, context) {
                moveFilesToPrivate(selectedList, lifecycleOwner, context, isFinished)
            }
            MenuAction.DELETE -> showConfirmDialog(DialogType.DELETE_FILE, context) {
                deleteSelectedFiles(selectedList, context, requestDeleteLauncher, isFinished)
            }
            MenuAction.ADD_FAVOURITE -> {
                // The inserts are launched (on the io dispatcher, as Room refuses the main
                // thread) and not awaited. The toast, the list refresh and isFinished(true)
                // therefore run before the records are written.
                selectedList.forEach { item ->
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        insertFavouriteRecord(item)
                    }
                }
                showToast(context, context.getString(R.string.added_to_favourite))
                notifyListChanged()
                isFinished(true)
            }
            MenuAction.ADD_PLAYLIST -> {
                // isFinished runs only after a playlist is picked in the sheet and addToPlaylist
                // reports back; closing the sheet without a pick never calls it.
                val onAdded: (Boolean) -> Unit = { refresh -> isFinished(refresh) }
                context.showAddToPlaylistDialog(lifecycleOwner) { playlistItem ->
                    addToPlaylist(lifecycleOwner, onAdded, context, selectedList, playlistItem)
                }
            }
            MenuAction.DELETE_FILE -> {
                val files = selectedList.map { File(it.path) }
                // The first item's MIME type picks the audio or the video delete for the whole
                // selection; when it is neither (for example "" for an unknown extension), nothing
                // is deleted and isFinished is not called.
                if (getMimeType(selectedList.first().path).startsWith("audio")) {
                    lifecycleOwner.lifecycleScope.launch {
                        deleteFiles(files, context, isFinished)
                    }
                } else if (getMimeType(selectedList.first().path).startsWith("video")) {
                    lifecycleOwner.lifecycleScope.launch {
                        deleteVideos(files, context, isFinished)
                    }
                }
            }
            MenuAction.REMOVE_PLAYLIST -> showConfirmDialog(DialogType.REMOVE_FROM_PLAYLIST, context) {
                removeFromPlaylist(lifecycleOwner, selectedList, isFinished)
            }
        }
    }

    /**
     * The action of an item of menu_selected_item, the "more" menu of the home screen's
     * multi-selection: share, or add to the favourites.
     */
    @JvmStatic
    fun selectedMenuAction(popup: PopupMenu, itemId: Int): MenuAction {
        // Any item id other than menuShare maps to ADD_FAVOURITE.
        return if (itemId == R.id.menuShare) MenuAction.SHARE else MenuAction.ADD_FAVOURITE
    }

    /**
     * Asks the question of type; onConfirm runs only when the user answers yes.
     */
    @JvmStatic
    fun showConfirmDialog(type: DialogType, context: Activity, onConfirm: () -> Unit) {
        // The negative button has no listener, so cancelling or dismissing only closes the dialog.
        MaterialAlertDialogBuilder(context)
            .setTitle(type.titleRes)
            .setMessage(type.messageRes)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Moves the selected videos into the private folder that the locker lists (".private" in the
     * public "Video Player" folder); the media store forgets each moved file. isFinished tells
     * whether any file moved.
     */
    @JvmStatic
    fun moveFilesToPrivate(
        selectedList: ArrayList<MediaFileInfo>,
        lifecycleOwner: LifecycleOwner,
        context: Activity,
        isFinished: (Boolean) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            val moved = withContext(Dispatchers.IO) {
                val privateDir = File(Environment.getExternalStoragePublicDirectory("Video Player"), ".private")
                privateDir.mkdirs()
                // count gives the number of successful renames; renameTo returns false instead of
                // throwing, for example across storage volumes. Example: 3 selected and 2 renamed
                // gives moved 2 and isFinished(true).
                selectedList.count { item ->
                    val file = File(item.path)
                    file.renameTo(File(privateDir, file.name)).also { renamed ->
                        if (renamed) {
                            // file still holds its old path, so the row removed is the one for the
                            // original location.
                            context.contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + " = ?", arrayOf(file.path))
                        }
                    }
                }
            }
            // The folders and playlists tabs reload on FileDeletedEvent, as after a delete.
            if (moved > 0) notifyListChanged()
            isFinished(moved > 0)
        }
    }

    /**
     * The MIME type guessed from path's extension, e.g. "video/mp4" for a.mp4; "" when unknown.
     */
    @JvmStatic
    fun getMimeType(path: String): String {
        // guessContentTypeFromName looks only at the name, so the file's content is never read.
        return URLConnection.guessContentTypeFromName(path) ?: ""
    }

    /**
     * Deletes the selected videos. From API 30 the system asks the user through launcher, and the
     * caller's launcher callback reloads the list once they are gone; isFinished is not called.
     * Below API 30 the files and their media store rows are deleted here and isFinished(true)
     * follows.
     */
    @JvmStatic
    fun deleteSelectedFiles(
        selectedList: ArrayList<MediaFileInfo>,
        context: Activity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        isFinished: (Boolean) -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Each item's contentUri string is parsed as it stands; createDeleteRequest works on
            // media store uris.
            val uris = selectedList.map { Uri.parse(it.contentUri) }
            val request = MediaStore.createDeleteRequest(context.contentResolver, uris)
            launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
        } else {
            selectedList.forEach { deleteWithRow(context, File(it.path), MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
            isFinished(true)
        }
    }

    /**
     * Deletes audio files and their media store rows; isFinished(true) follows on the caller's
     * dispatcher.
     */
    suspend fun deleteFiles(files: List<File>, context: Activity, isFinished: (Boolean) -> Unit) {
        // withContext suspends until every delete has finished, so isFinished runs with the files
        // already gone.
        withContext(Dispatchers.IO) {
            files.forEach { deleteWithRow(context, it, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) }
        }
        isFinished(true)
    }

    /**
     * Deletes video files and their media store rows; isFinished(true) follows on the caller's
     * dispatcher.
     */
    suspend fun deleteVideos(files: List<File>, context: Activity, isFinished: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            files.forEach { deleteWithRow(context, it, MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
        }
        isFinished(true)
    }

    // The row goes only with its file, so a file that cannot be deleted stays listed.
    private fun deleteWithRow(context: Context, file: File, collection: Uri) {
        if (file.delete()) {
            context.contentResolver.delete(collection, MediaStore.MediaColumns.DATA + " = ?", arrayOf(file.path))
        }
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that,
        // notifications count as allowed.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true
        else hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)
    }

    @JvmStatic
    fun hasMediaPermission(context: Context): Boolean {
        // From API 33, storage reads are split into per-media permissions, so both video and audio
        // must be granted; below it, the single permission from MediaHelper decides.
        return if (Build.VERSION.SDK_INT < 33) {
            hasPermission(context, MediaHelper.getStoragePermission())
        } else {
            hasPermission(context, Manifest.permission.READ_MEDIA_VIDEO) && hasPermission(context, Manifest.permission.READ_MEDIA_AUDIO)
        }
    }

    @JvmStatic
    fun hasPermission(activity: Context, permission: String): Boolean {
        return MediaHelper.hasPermission(activity, permission)
    }


    /**
     * Asks, from API 30, for write access to the selected files. Files the media store does not
     * list are dropped, and when none is left no request is shown; the answer arrives through
     * requestPermissionLauncher.
     */
    @JvmStatic
    fun performFileAction(
        selectedFiles: ArrayList<File>,
        context: Activity,
        requestPermissionLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {

        val uriList = selectedFiles.mapNotNull { file ->
            getUriFromPath(context, file.path)
        }

        runWithStoragePermission(true, uriList.toList(), context, requestPermissionLauncher)
    }

    /**
     * The media store's content Uri of the video at path, or null when the media store has none.
     */
    private fun getUriFromPath(context: Context, path: String): Uri? {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // Only the first matching row is used, and use closes the cursor afterwards.
        return context.contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + " = ?", arrayOf(path), null
        )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(collection, it.getLong(0)) else null }
    }

    /**
     * From API 30 the system asks the user, through launcher, to let the app write (write) or
     * delete the files of uris; below that the storage permission covers them and nothing is asked.
     */
    private fun runWithStoragePermission(
        write: Boolean,
        uris: List<Uri>,
        context: Activity,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        if (Build.VERSION.SDK_INT >= 30 && uris.isNotEmpty()) {
            val request = if (write) MediaStore.createWriteRequest(context.contentResolver, uris)
            else MediaStore.createDeleteRequest(context.contentResolver, uris)
            launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
        }
    }

    @JvmStatic
    fun launchOtherApp(context: Context, packageName: String) {
        // A null launch intent means packageName has no launchable activity; a failing
        // startActivity shows the same toast.
        if(context.packageManager.getLaunchIntentForPackage(packageName) != null){
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.let {
                try {
                    context.startActivity(it)
                } catch (e: Exception) {
                    showToast(context, context.getString(R.string.app_not_installed))
                }
            }
        } else {
            showToast(context, context.getString(R.string.app_not_installed))
        }
    }

    /**
     * Builds the player's list only from the TrackItem entries of currentList, and skips every
     * other entry. With data null, the player starts at the first video.
     */
    @JvmStatic
    fun openVideoPlayer(activity: Activity, data: MediaFileInfo?, currentList: List<Any>, isUnlocked: Boolean) {
        val videoFiles = mutableListOf<VideoFile>()
        for (item in currentList) {
            if (item is TrackItem) {
                val mediaFile = item.file
                videoFiles.add(toVideoFile(mediaFile))
            }
        }
        val list: List<VideoFile> = videoFiles.toList()
        val startIndex = if (data != null) {
            // The tapped item is matched on its file: the locker's rows carry no id (fileId
            // 0), so the id toVideoFile stores in the title would match the locker's first video.
            list.indexOfFirst { it.path == data.path }
        } else 0
        val beforeList = ArrayList(list)
        Intent(activity, VideoPlayerActivity::class.java).apply {

            // Pass at most 50 videos on each side of the selected one
            val totalSize = beforeList.size
            val range = 50
            val fromIndex = max(startIndex - range, 0)
            val toIndex = min(startIndex + range, totalSize)
            val videoList: ArrayList<VideoFile> = ArrayList(beforeList.subList(fromIndex, toIndex))
            // Example: 200 videos with startIndex 120 give fromIndex 70 and toIndex 170
            // (exclusive), so 50 before and 49 after; actualPosition is 50, the selected video's
            // place in that window.
            val actualPosition = max(videoList.indexOf(beforeList[startIndex]), 0)
            putExtra("position", actualPosition)
            putExtra("isFromPrivate", isUnlocked)
            putParcelableArrayListExtra("videoList", videoList)
        }.also {
            // Request code 225 lets the calling activity pick out the player's result in
            // onActivityResult.
            activity.startActivityForResult(it, 225)
        }
    }

    @JvmStatic
    fun setDrawablesTint(textView: TextView, color: Int) {
        // compoundDrawablesRelative has four slots (start, top, end, bottom), and empty slots are
        // null.
        for (drawable in textView.compoundDrawablesRelative) {
            drawable?.apply {
                // mutate() gives the drawable its own state, so the filter does not tint other
                // views that share the same drawable resource.
                mutate()
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    @JvmStatic
    fun setImageTint(imageView: AppCompatImageView, color: Int) {
        ResultUtils.setTint(imageView, color)
    }

    @JvmStatic
    fun notifyListChanged() {
        // Subscribers of FileDeletedEvent reload their lists; the event is also posted after
        // private moves and favourite adds, not only after deletes.
        EventBus.getDefault().post(FileDeletedEvent())
    }

    @JvmStatic
    fun attachScrollListener(layoutManager: GridLayoutManager, adapter: VideoListAdapter) {
        // The lookup built on adapter decides how many grid columns each position spans.
        layoutManager.spanSizeLookup = VideoSpanSizeLookup(adapter)
    }

    /**
     * An empty list makes first() throw; that and any FileProvider failure end in the generic
     * error toast.
     */
    @JvmStatic
    fun shareFiles(context: Context, files: List<File>) {
        try {
            val file = files.first()
            val fileType = when {
                file.path.startsWith("video") -> {
                    "video"
                }
                file.extension.startsWith("audio") -> {
                    "audio"
                }
                file.extension.startsWith("image") -> {
                    "image"
                }
                else -> {
                    "*"
                }
            }
            val mimeType = "$fileType/*"

            val uris = files.map { fileUri ->

                val path = fileUri.path
                val f = File(path)
                // The authority must match the FileProvider declared in the manifest, and the file
                // must lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val collection = FileProvider.getUriForFile(context, "com.ixvivia.provider", f)

                collection
            }

            // A single uri goes as ACTION_SEND with one EXTRA_STREAM; more go as
            // ACTION_SEND_MULTIPLE with a list.
            val intent = Intent(
                if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE
            ).apply {
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_via))
                if (uris.size == 1) putExtra(Intent.EXTRA_STREAM, uris.first())
                else putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                type = mimeType
            }

            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
        } catch (e: Exception) {
            showToast(context, R.string.something_went_wrong)
        }
    }
    /**
     * Shows a bottom sheet listing the video playlists; tapping one dismisses the sheet, then
     * hands that playlist to onPlaylistSelected.
     */
    fun Activity.showAddToPlaylistDialog(lifecycleOwner: LifecycleOwner, onPlaylistSelected: (VideoPlaylistItem) -> Unit) {
        val editBinding = LayoutVideoAddToPlaylistBinding.inflate(LayoutInflater.from(this))
        val mBottomSheetDialog2 = BottomSheetDialog(this, R.style.BottomsheetDialogTheme)

        mBottomSheetDialog2.setContentView(editBinding.root)
        mBottomSheetDialog2.create()
        mBottomSheetDialog2.show()

        CompatHelper.loadNativeAd(this, lifecycleOwner,"VideoAddToPlaylistDialog_Native", editBinding.flForNativeAd, false)

        val bottomSheet = mBottomSheetDialog2.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            if (bottomSheet.layoutParams != null) {
                // skipCollapsed together with STATE_EXPANDED opens the sheet fully, and dragging
                // it down hides it instead of stopping half-way.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        editBinding.progressBar.visibility = View.VISIBLE


        editBinding.btnAddNewPlaylist.setOnClickListener {
            CreatePlaylistDialog(this, lifecycleOwner)
        }
        editBinding.btnAddNewPlaylist.text = "+ ${this.getString(R.string.new_playlist)}"
        editBinding.ivClose.setOnClickListener {
            mBottomSheetDialog2 .dismiss()
        }
        val adapter = VideoPlaylistAdapter(R.layout.item_video_add_playlist) { playlistItem ->
            mBottomSheetDialog2.dismiss()
            onPlaylistSelected(playlistItem)
        }

        editBinding.rvAllPlaylist.adapter = adapter
        // The list refills on every change of the playlists LiveData while lifecycleOwner is
        // active, so a playlist made with the new-playlist button shows up in the open sheet.
        PlaylistDao.videoPlaylistLiveData.observe(lifecycleOwner) {
            it.map { playlist ->
                VideoPlaylistItem(this, playlist)
            }.also { items ->
                adapter.setData2(ArrayList(items))
            }
        }

    }


    @JvmStatic
    fun showSnackbar(root: View, message: String) {
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A String is shown as it stands; anything else is cast to Int and read as a string resource,
     * so any other type throws ClassCastException.
     */
    @JvmStatic
    fun showToast(context: Context?, msg: Any) {
        if (msg is String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context?.getString(msg as Int), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses decimal units (1000, not 1024). Example: 1,500,000 passes the loop once (bytes 1,500,
     * unit M) and prints "1.5 MB"; sizes from -999 to 999 print as bytes, such as "512B".
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        if (-1000 < size && size < 1000) {
            return "${size}B"
        }
        val ci = StringCharacterIterator("KMGTPE")
        var bytes = size
        // The limit is 999,950 rather than 1,000,000: 999,950 would print "1000.0 KB", so it moves
        // up a unit and prints "1.0 MB" instead.
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000
            ci.next()
        }
        return String.format("%.1f %cB", bytes / 1000.0, ci.current())
    }

    /**
     * Sets all four sort icons of mBinding to the same grey.
     */
    @JvmStatic
    fun resetSortIcons(mBinding: ComponentContainer)
    {
        val defaultColor =  Color.parseColor("#999999")

        mBinding.ivSortName.setColorFilter(defaultColor)
        mBinding.ivSortSize.setColorFilter(defaultColor)
        mBinding.ivSortDate.setColorFilter(defaultColor)
        mBinding.ivSortLength.setColorFilter(defaultColor)
    }
    /**
     * The receiver is the duration in milliseconds, as in 50L.vibrate(context). API 26 and later
     * use a one-shot effect at the default amplitude, older releases use the deprecated
     * vibrate(long), and without a vibrator service nothing happens.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun Long.vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(this, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(this)
        }
    }

    /**
     * Reverses toVideoData: size, date and duration are parsed with toLong, so a non-numeric
     * string throws NumberFormatException; path fills two slots.
     */
    @JvmStatic
    fun toVideoFile(videoData: MediaFileInfo): VideoFile {
        return VideoFile(
            videoData.fileId.toString(),
            videoData.name,
            videoData.size.toLong(),
            videoData.path,
            videoData.path,
            videoData.date.toLong(),
            videoData.duration.toLong(),
            false,
        )
    }

    /**
     * Unlike toVideoFile, this takes name, size and date from the file on disk, and a missing file
     * gives length and lastModified 0.
     */
    @JvmStatic
    fun fromFileData(data: MediaFileInfo): VideoFile {
        val f = File(data.path)
        return VideoFile(
            data.fileId.toString(),
            f.name,
            f.length(),
            data.path,
            null,
            f.lastModified(),
            data.duration.toLong(),
            false,
        )
    }

    /**
     * insertFavouriteRecord runs on the IO dispatcher, and an id of 0 counts as not added; isAdded
     * runs on the caller's dispatcher.
     */
    suspend fun addToFavourite(mediaFileInfo: MediaFileInfo, isAdded: (Boolean) -> Unit) {
        val id = withContext(Dispatchers.IO) {
            insertFavouriteRecord(mediaFileInfo)
        }
        isAdded(id != 0L)
    }

    /**
     * Success calls isResult(true) and shows a toast; failure only shows a toast with the error's
     * message, and isResult is not called.
     */
    suspend fun removeFromFavourite(context: Context, item: MediaFileInfo, isResult: (Boolean) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            removeFavouriteRecord(item)
        }
        result.onSuccess {
            isResult(true)
            showToast(context,  context.getString(R.string.removed_from_favourite))
        }
        result.onFailure {
            showToast(context, context.getString(R.string.please_try_again) + " " + it.message)
        }
    }


}
