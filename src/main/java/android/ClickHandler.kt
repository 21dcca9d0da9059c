/*
 * Turns one click into one of fifteen actions picked by an integer kind: sharing, opening or
 * deleting files, cancelling a download, starting playback, choosing a language, searching lyrics,
 * creating a playlist, account recovery, queueing tracks and clearing history. Every action draws
 * on the same three untyped slots, primary, secondary and tertiary, and each branch casts them to
 * the types that branch expects. A wrong pairing of kind and arguments therefore only fails at
 * click time, with a ClassCastException. The two secondary constructors fill the slots for kinds
 * 10 and 3, so callers need not remember the slot order.
 */
package android

import android.app.Activity
import android.app.Dialog as BaseDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.lornerex.browser.database.BrowserDatabase
import com.lornerex.music.fragments.TracksFragment
import com.lornerex.videoplayer.HomeActivity
import com.lornerex.videoplayer.LanguageActivity
import com.lornerex.videoplayer.homePrivate.PatternActivity
import com.lornerex.videoplayer.homePrivate.PinActivity
import com.lornerex.videoplayer.homePrivate.VerifyQuestionActivity
import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The kind is fixed at construction, so one instance always runs the same branch; the meaning of
 * each slot depends entirely on that kind.
 */
class ClickHandler(val kind: Int, val primary: Any?, val secondary: Any?, val tertiary: Any?) : View.OnClickListener {

    /**
     * Kinds outside 0 to 14 fall to the empty else branch and the click does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            // 0: dismiss the sheet and share the file
            0 -> {
                val sheet = primary as TrackMenuSheet
                val file = secondary as File
                val ctx = tertiary as Activity
                // The sheet is closed before sharing starts, so it is not left open behind the
                // share chooser.
                sheet.dismiss()
                // Even one file is passed as a list, since the share helper takes a collection.
                VideoUtils.shareFiles(ctx, Preconditions.singletonList(file))
            }

            // 1: DownloadCompleteFragment, (secondary = Context, tertiary = DownloadTask)
            1 -> {
                val fragment = primary as DownloadCompleteFragment
                // The app name fills the placeholder in the open-file prompt.
                val message = fragment.getString(R.string.browser_file_open_message, fragment.getString(R.string.app_name))
                val ctx = secondary as Context
                val builder = DialogBuilder(ctx, 0)
                builder.setMessage(message)
                // The dialog is built here but shown through DialogLifecycle with the fragment,
                // not by calling show directly; only the Yes button gets a handler, and No just
                // closes the dialog.
                builder
                    .setPositiveButton(R.string.yes, DialogClickHandler(fragment, ctx, tertiary as DownloadTask))
                    .setNegativeButton(R.string.no, null)
                    .create()
                    .also { DialogLifecycle.show(fragment, it) }
            }

            // 2: download cancel action
            2 -> {
                val holderActions = view
                val cancelBtn = holderActions as MaterialButton
                // The cancel button is disabled first, so a second tap cannot start the same
                // cancel while this one runs.
                cancelBtn.isEnabled = false
                val manager = Constants.DEFAULT_FORMAT
                val item = secondary as DownloadTask
                // The download is paused before its data is cleared, so the downloader is not
                // still writing the files that are about to be deleted.
                manager.pause(item.downloadId)
                val engine = FileDownloadServiceProxy.getImpl()
                val existing = engine
                // FileDownloader knows the download by its downloadId; id is the row's.
                val id = item.downloadId
                // Files are removed only once the downloader has cleared the task's data. Both the temp
                // path and the final path are deleted, because either may exist.
                if (existing.clearTaskData(id)) {
                    val path = item.filePath
                    val temp = FileDownloadUtils.getTempPath(path)
                    val tempFile = File(temp)
                    if (tempFile.exists()) tempFile.delete()
                    val file = File(path)
                    if (file.exists()) file.delete()
                }
                // The database row is deleted whether or not the file cleanup above ran, so the
                // list entry goes away either way.
                val dao = BrowserDatabase.getInstance()
                val items = arrayOf(item)
                val database: RoomDatabase = dao
                // Room throws here if a suspending transaction is already open on this thread,
                // rather than nesting a blocking one inside it.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    // Each row is deleted by its own id, bound as a long; with the single-item
                    // array this runs exactly once.
                    for (row in items) database.compileStatement("DELETE FROM `tbl_downloads` WHERE `id` = ?").apply { bindLong(1, row.id.toLong()) }.executeUpdateDelete()
                    // If the delete throws, this line is never reached, and endTransaction in the
                    // finally block then rolls the delete back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The toast is shown only after the transaction has ended.
                VideoStorageUtils.showToast(R.string.cancelled, tertiary as Context)
            }

            // 3: open the file in a viewer
            3 -> {
                val file = secondary as File
                val ctx = tertiary as Activity
                val statusMedia = primary as StatusMedia
                // A missing file gets a toast and no intent is sent.
                if (!file.exists()) {
                    VideoUtils.showToast(ctx, "File not exists!")
                } else {
                    try {
                        val type = if (StringUtils.contains(file.name, "mp4", false)) "video" else "image"
                        // The authority must match a FileProvider declared with packageName plus
                        // ".provider", or getUriForFile throws; that error is caught below.
                        val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file)
                        val shareIntent = Intent(Intent.ACTION_VIEW)
                        Intent(Intent.ACTION_VIEW)
                        shareIntent.setDataAndType(uri, "$type/*")
                        // Without this grant the viewing app cannot read the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        ctx.startActivity(shareIntent)
                    } catch (e: Exception) {
                        Log.e("ClickHandler", "Cannot open file " + file.name, e)
                        VideoUtils.showToast(ctx, "Cannot open this file!")
                    }
                }
            }

            // 4: delete folder recursively
            4 -> {
                val dialog = primary as BaseDialog
                val folder = secondary as File
                // The dialog closes first, even if the delete then changes nothing.
                dialog.dismiss()
                // The callback sets this flag while the deletion runs, so the list refresh below
                // happens only when something changed.
                val changed = Ref.BooleanRef()
                VideoFolderFragment.deleteRecursive(folder, UiActionHandler(changed, 5))
                if (changed.element) {
                    VideoUtils.notifyListChanged()
                }
            }

            // 5: play video in HomeActivity
            5 -> {
                val menu = primary as TrackMenuSheet
                val activity = secondary as HomeActivity
                val data = tertiary as VideoEntity
                // The sheet is dismissed before the player activity opens.
                menu.dismiss()
                val intent = Intent(activity, VideoPlayerActivity::class.java)
                val list = listOf(VideoStorageUtils.createVideoFileFromUrl(data.lastUsedDate))
                // putParcelableArrayListExtra needs an ArrayList, so the one-element list is
                // copied into one under the "videoList" key.
                intent.putParcelableArrayListExtra("videoList", ArrayList(list))
                activity.startActivity(intent)
            }

            // 6: select language
            6 -> {
                val selection = primary as LanguageSelection
                val item = secondary as LanguageItem
                val activity = tertiary as LanguageActivity
                // The shared selection is overwritten with the tapped item's code, so only one
                // language can be selected at a time.
                selection.value = item.code
                // The whole adapter is redrawn so every row is bound again against the new
                // selection; if the adapter is null, nothing is redrawn.
                activity.adapter?.notifyDataSetChanged()
            }

            // 7: search lyrics
            7 -> {
                val sheet = primary as BaseDialog
                val fragment = secondary as LyricsFragment
                val dialog = tertiary as TaggedHolder
                sheet.dismiss()
                // The two inputs are read after the dialog is dismissed; their views still hold
                // the text they had.
                val title = (dialog.primary as AppCompatEditText).text.toString()
                val artist = (dialog.secondary as AppCompatEditText).text.toString()
                fragment.searchOnline(title, artist)
            }

            // 8: add new playlist dialog
            8 -> {
                val service = secondary as PlaylistActionDialog
                val dialog = tertiary as BaseDialog
                val view = primary as View
                val input = view.findViewById<EditText>(R.id.new_playlist_title)
                val name = input.text.toString()
                // The typed name goes to a TrackTask of kind 9 together with the dialog, without
                // any check here, so an empty title is passed along unchanged.
                DefaultFlags.dispatch(TrackTask(9, service, name, dialog))
            }

            // 9: start the chosen recovery option
            9 -> {
                val sheet = primary as BottomSheetDialog
                val holder = secondary as Ref.IntRef
                val activity = tertiary as PinActivity
                sheet.dismiss()
                // The element is the index of the recovery option chosen earlier: 0 shows the
                // saved email, 1 opens the pattern screen, 2 opens the security question; any
                // other value does nothing.
                when (holder.element) {
                    0 -> {
                        val prefs = PrefsAdRequestHelper.prefs
                        // Without initialised preferences the click fails with an exception rather
                        // than doing nothing.
                        if (prefs == null) throw Exception("prefs not initialize")
                        val email = prefs.getString("KeyEmail", "").toString()
                        // With no saved email, option 0 does nothing and no sheet is shown.
                        if (email != "") {
                            val dialog2 = TrackMenuSheet(activity, R.style.BottomsheetDialogTheme)
                            val root = LayoutInflater.from(activity).inflate(R.layout.layout_forgot_email, null, false)
                            // The three views are looked up in the order cancel, OK, email, and
                            // the first one missing throws an exception that names its resource
                            // id.
                            val btnCancel = ViewFinder.find(R.id.btnCancel, root) as MaterialButton?
                            if (btnCancel != null) {
                                val btnOk = ViewFinder.find(R.id.btnOk, root) as MaterialButton?
                                if (btnOk != null) {
                                    val tvEmail = ViewFinder.find(R.id.tvEmail, root) as MaterialTextView?
                                    if (tvEmail != null) {
                                        dialog2.setContentView(root as LinearLayout)
                                        dialog2.create()
                                        // The sheet is shown before the email text and listeners
                                        // are set; both buttons use DialogDismissClickListener,
                                        // with kinds 3 and 4.
                                        dialog2.show()
                                        tvEmail.text = email
                                        btnCancel.setOnClickListener(DialogDismissClickListener(dialog2, 3))
                                        btnOk.setOnClickListener(DialogDismissClickListener(dialog2, 4))
                                    } else {
                                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvEmail))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnOk))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnCancel))
                            }
                        }
                    }
                    1 -> {
                        // The result comes back through the activity's resultLauncher, not through
                        // this handler.
                        activity.resultLauncher.launch(Intent(activity, PatternActivity::class.java))
                    }
                    2 -> {
                        activity.resultLauncher.launch(Intent(activity, VerifyQuestionActivity::class.java))
                    }
                }
            }

            // 10: queue tracks action
            10 -> {
                val ctx = tertiary as Activity
                val list = primary as ArrayList<*>
                val fragment = secondary as TracksFragment
                // The same list goes both into the queue call and into the TrackTask of kind 16
                // that it is given.
                TrackActionsKt.queueNewTracks(ctx, list, TrackTask(ctx, fragment, list, 16))
            }

            // 11: select album
            11 -> {
                val sheet = primary as TrackMenuSheet
                val group = secondary as Callback4
                val holder = tertiary as AlbumGroup
                // The sheet is closed before the callback gets the chosen album.
                sheet.dismiss()
                group.invoke(holder)
            }

            // 12: delete history action
            12 -> {
                val sheet = primary as TrackMenuSheet
                val activity = secondary as VideoHistoryActivity
                val dispatcher = tertiary as MediaFileInfo
                sheet.dismiss()
                // The history delete runs through the DELETE_HISTORY dialog flow; invoke is passed
                // as the function to run, with kind 3 and the tapped media item.
                FileActions.perform(DialogType.DELETE_HISTORY, activity, ActionDispatcher2(activity, 3, dispatcher)::invoke)
            }

            // 13: video list item click / toggle
            13 -> {
                val adapter = primary as VideoListAdapter
                val file = secondary as MediaFileInfo
                // Outside selection mode this branch does nothing; inside it, the click is sent on
                // to the row's checkbox so the checkbox's own listener toggles the selection.
                if (adapter.inSelectionMode) {
                    val checkbox = tertiary as MaterialCheckBox
                    checkbox.performClick()
                }
            }

            // 14: play a video from an entered URL
            14 -> {
                val handler = primary as VideoPlayerControls
                val urlInput = secondary as AppCompatEditText
                val ctx = handler.activity

                // If reading the field fails, the text counts as empty, which leads to the "please
                // enter URL" toast.
                val text = try {
                    urlInput.text?.toString() ?: ""
                } catch (e: Exception) {
                    ""
                }

                // Only the empty test trims; the URL match below uses the raw text, which must
                // match WEB_URL as a whole, so " example.com" with a leading space counts as not
                // valid.
                if (text.trim().isEmpty()) {
                    VideoStorageUtils.showToast(R.string.please_enter_url, ctx)
                } else if (!Patterns.WEB_URL.matcher(text).matches()) {
                    VideoStorageUtils.showToast(R.string.url_is_not_valid, ctx)
                } else {
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                    val cm = ctx.getSystemService("connectivity") as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network == null) {
                        VideoStorageUtils.showToast(R.string.internet_not_connected, ctx)
                    } else {
                        val caps = cm.getNetworkCapabilities(network)
                        // Transport 1 is TRANSPORT_WIFI and 0 is TRANSPORT_CELLULAR, so a network
                        // with only other transports, or with no capabilities, counts as offline.
                        if (caps == null || !(caps.hasTransport(1) || caps.hasTransport(0))) {
                            VideoStorageUtils.showToast(R.string.internet_not_connected, ctx)
                        } else {
                            (tertiary as BaseDialog).dismiss()
                            val createdFile = VideoStorageUtils.createVideoFileFromUrl(text)
                            if (createdFile == null) {
                                // The dialog is already closed at this point, so a failed file
                                // creation is reported only by a toast.
                                VideoStorageUtils.showToast(R.string.something_went_wrong, ctx)
                            } else {
                                // This marks the video as coming from outside before the player
                                // switches to it.
                                ctx.externalShare = true
                                // The player's own record (resume position, favourite) follows
                                // the stream, not the video it replaces.
                                ctx.currentVideo = createdFile
                                handler.fromBookmark = true
                                // The stream starts from position 0, and the fromBookmark flag is
                                // set just before the call.
                                handler.startVideo(createdFile, 0L, true)
                            }
                        }
                    }
                }
            }

            // other kinds: AppLovin click handling
            // (AppLovin's own click lambda of another SDK version; no public route, and no kind
            // past 14 is constructed, so it does nothing here.)
            else -> {
            }
        }
    }

    // Same as the primary constructor with the last two arguments swapped; the flag only tells the overloads apart
    constructor(kind: Int, primary: Any?, tertiary: Any?, secondary: Any?, dummy: Boolean) : this(kind, primary, secondary, tertiary)

    // map to case 10 (queue tracks)
    constructor(activity: Activity, list: ArrayList<*>, fragment: TracksFragment) : this(10, list, fragment as Any, activity)

    // map to case 3 (open the file)
    constructor(file: File, fragment: FragmentActivity, status: StatusMedia) : this(3, status, file, fragment as Any)
}
