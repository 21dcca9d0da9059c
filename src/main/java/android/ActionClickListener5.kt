/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: kind picks a branch
 * of onClick, and that branch casts target and payload to the types it expects, so a mismatched
 * pair throws ClassCastException only when the view is clicked. Branches hand work to helpers
 * (view-model loads, sort dialogs, favourite jobs on a fragment's lifecycle scope, file sharing),
 * start activities or a service through Intents, or dismiss a dialog before acting. The listener
 * keeps no state of its own. Shared state is touched through preference keys such as lastCopyLink,
 * playingTheme, KeyQuestion and KeyAnswer, and through the static folder selection in
 * ScanActivity.
 */
package android

import android.app.Activity
import android.app.Dialog as SheetDialog
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.lornerex.browser.activity.BrowserHomeActivity
import com.lornerex.hotVideo.models.ReelsVideo
import com.lornerex.music.ArtistActivity
import com.lornerex.music.PlayerThemeActivity
import com.lornerex.music.ScanActivity
import com.lornerex.music.TracksActivity
import com.lornerex.music.services.MusicService
import com.lornerex.videoplayer.gallery.GalleryMainActivity
import com.lornerex.videoplayer.homePrivate.RecoverySetQuestionActivity
import com.lornerex.videoplayer.homeVideo.AddVideoPlaylist
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.Gson
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Shared click listener; [kind] selects which action runs for the
 * given [target] and [payload].
 */
class ActionClickListener5(
    val target: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {

    /**
     * The clicked view v is read only by the final branch, which anchors its snackbars on it;
     * every other branch ignores it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val ui = target as AddVideoPlaylist
                val files = payload as List<MediaFileInfo>
                val vm = ui.viewModelLazy.value
                // Only the first file's path is passed on, so an empty list throws
                // NoSuchElementException here, before any state changes.
                val p = files.first().path
                // Loading is set on the calling thread before the IO coroutine starts, so
                // observers of repository see the loading state before loadVideos runs.
                vm.repository.value = Loading
                // The background load receives the application context, so the coroutine does not
                // capture the activity.
                val app = vm.getApplication<android.app.Application>().applicationContext
                // Running on viewModelScope ties the load's cancellation to the view model being
                // cleared, not to the activity stopping.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    loadVideos(p, app, vm)
                }
            }
            1 -> {
                val ui = target as ArtistActivity
                val sort = payload as SortPreferences
                // The ad request gets a null callback, so navigation does not wait for it.
                AdPreloader.showAd(ui, null)
                val intent = Intent(ui, TracksActivity::class.java)
                // The sort preferences travel as a JSON string under the album extra, so the
                // receiving activity has to decode that JSON.
                intent.putExtra("album", Gson().toJson(sort))
                ui.startActivity(intent)
            }
            2 -> {
                val holder = target as ArtistTracksAdapter
                val activity = payload as ArtistActivity
                // distinct() keeps the first occurrence of each album in order, and the result is
                // copied into a mutable list before queueing; DispatchTask2 with code 0 is the
                // follow-up handed to the queue call.
                TrackActionsKt.queueNewTracks(
                    activity,
                    (holder.moreAlbums as Collection<*>).distinct().toMutableList(),
                    DispatchTask2(holder, 0, activity)
                )
            }
            3 -> {
                val fileSelector = target as SheetDialog
                val callback = payload as BooleanCallback
                // The dialog is closed first, so the callback always runs with it already
                // dismissed.
                fileSelector.dismiss()
                callback.invoke(true)
            }
            4 -> {
                val fileSelector = target as SheetDialog
                val activity = payload as Activity
                // The ad is requested only after the dialog is gone.
                fileSelector.dismiss()
                AdPreloader.showAd(activity, null)
            }
            5 -> {
                val owner = target as SheetDialog
                val activity = payload as HostActivity
                owner.dismiss()
                try {
                    // The package: URI points the settings screen at this app's own entry.
                    val uri = Uri.parse(("package:" + activity.getPackageName()))
                    // The outcome returns to the activity's onActivityResult under request code
                    // 126.
                    activity.startActivityForResult(
                        Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            uri
                        ), 126
                    )
                } catch (e: ActivityNotFoundException) {
                    // Fall back to the app's details screen
                    try {
                        val intent = Intent()
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null))
                        // If the details screen cannot be opened either, the inner catch shows the
                        // generic toast instead of letting the exception escape.
                        activity.startActivity(intent)
                    } catch (t: Exception) {
                        VideoUtils.showToast(activity, R.string.something_went_wrong)
                    }
                } catch (e: Exception) {
                    // Any other failure of the first attempt, such as a SecurityException, skips
                    // the fallback and only shows the toast.
                    VideoUtils.showToast(activity, R.string.something_went_wrong)
                }
            }
            6 -> {
                val filePath = target as File
                val activity = payload as Activity
                // The file is shared as a one-element list.
                VideoUtils.shareFiles(activity, Preconditions.singletonList(filePath))
            }
            7 -> {
                val holder = target as ReelsViewHolder
                val adapter = payload as ReelsAdapter
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                // is unbound or its item is being removed, so such clicks are ignored.
                val pos2 = holder.getBindingAdapterPosition()
                if (pos2 != -1) {
                    val video = adapter.itemAt(pos2)
                    // itemAt may yield null, and then no item click is reported.
                    if (video != null) adapter.clickListener.onItemClick(video, pos2)
                }
            }
            8 -> {
                // Toggle the folder in the scan selection
                val folder = target as SelectFolder
                val holder = payload as FolderViewHolder
                // selectedFolders is static, so the selection survives across holders; contains
                // relies on the folder type's equals to recognise the same folder.
                val selected = ScanActivity.selectedFolders
                val contains = selected.contains(folder)
                val binding = holder.binding
                // The radio button is set to match the new membership: unchecked when the folder
                // is removed, checked when it is added.
                if (contains) {
                    (binding.thirdView as MaterialRadioButton).setChecked(false)
                    selected.remove(folder)
                } else {
                    (binding.thirdView as MaterialRadioButton).setChecked(true)
                    selected.add(folder)
                }
            }
            9 -> {
                val main = target as GalleryMainActivity
                val item = payload as AudioItem
                // Collects every file sharing the clicked item's bucket. For example, files in
                // buckets A, B, A with A clicked give a two-item list.
                val list = ArrayList<Any?>()
                var i = 0
                val ni = main.getViewModel().files.size
                while (i < ni) {
                    // Every entry is cast to AudioItem, so a file of another type in the view
                    // model's list throws here.
                    val item1 = main.getViewModel().files
                        .get(i) as AudioItem
                    if (item1.bucket == item.bucket)
                        list.add(main.getViewModel().files.get(i))
                    i++
                }
                // With no match, the mode and adapter are left as they were.
                if (!list.isEmpty()) {
                    main.updateModeUi(false)
                    val adapter = main.adapter
                    // posts is replaced only when the adapter exists, and refresh is skipped on
                    // null as well.
                    if (adapter != null) adapter.posts = list
                    adapter?.refresh()
                }
            }
            10 -> {
                val ui = target as androidx.fragment.app.Fragment
                // requireActivity throws IllegalStateException when the fragment is detached.
                val host = ui.requireActivity()
                val encode = payload as String
                (host as BrowserHomeActivity).browserController().openUrl(encode, encode)
                // After the payload is opened as the URL (it is passed as both arguments), the
                // History fragment is removed if it is present.
                val dialogUi = ui.requireActivity() as BrowserHomeActivity
                val fragment = dialogUi.supportFragmentManager
                    .findFragmentByTag("History")
                if (fragment != null) {
                    // commit is asynchronous, so the removal happens on the fragment manager's
                    // next pass, not before this method returns.
                    dialogUi.supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
            11 -> {
                val ui = target as AppCompatEditText
                val editText = (
                    ui
                ).text?.toString()
                val chip = payload as Chip
                val chipTitle = chip.text
                // The chip counts as already entered only when both texts are non-null and compare
                // equal.
                var eq = false
                if (editText != null &&
                    chipTitle != null &&
                    editText == chipTitle
                ) eq = true
                if (eq) {
                    // A second tap on the same chip submits: IME_ACTION_SEARCH is delivered to the
                    // field's editor-action listener as if the keyboard's search key were pressed.
                    ui.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
                } else {
                    // Clearing, then appending, leaves the cursor at the end of the chip text.
                    ui.setText("")
                    ui.append(chipTitle)
                }
            }
            12 -> {
                // Paste a supported video link from the clipboard into the link field
                val clipboard = target as ClipboardManager
                val ui = payload as AppCompatEditText
                // Only the first clip item's text is examined, and clips without text are ignored.
                val cd = clipboard.getPrimaryClip()
                if (cd == null || cd.getItemCount() <= 0) return
                val item = cd.getItemAt(0)
                if (item != null && item.getText() != null) {
                    val text = item.getText().toString()
                    val binding = ui
                    val w = binding.text.toString()
                    // When the field already has text and the clipboard still holds the recorded
                    // last link, nothing changes, so user edits are not overwritten; a missing
                    // prefs instance throws instead.
                    if (w != "" &&
                        (
                            AppPreferences.sharedPrefs
                                ?: throw Exception("prefs not initialize")).getString(
                            "lastCopyLink",
                            ""
                        ) ==
                            text
                    ) return

                    // Acceptance is a plain substring test against a fixed list of service host
                    // fragments, so any text containing one of them passes.
                    val ok = StringUtils.contains(text, "instagram", false) ||
                            StringUtils.contains(text, "twitter", false) ||
                            StringUtils.contains(text, "x.com", false) ||
                            StringUtils.contains(text, "facebook", false) ||
                            StringUtils.contains(text, "fb", false) ||
                            StringUtils.contains(text, "pin.it", false) ||
                            StringUtils.contains(text, "vimeo.com", false) ||
                            StringUtils.contains(text, "dailymotion", false) ||
                            StringUtils.contains(text, "dai.ly", false) ||
                            StringUtils.contains(text, "tiktok.com", false)

                    if (ok) {
                        // A link already recorded is restored only into an empty field, while a
                        // new link is recorded as lastCopyLink and written in. Example: pref Y,
                        // clipboard X, field empty: the second test stores X and sets it; the next
                        // tap with the field emptied restores X through the first test.
                        if (CoroutineLauncher.getStringPref("lastCopyLink") == text &&
                            w == ""
                        ) {
                            val d = ui
                            d.setText(text)
                        }
                        if (CoroutineLauncher.getStringPref("lastCopyLink") != text) {
                            CoroutineLauncher.putString("lastCopyLink", text)
                            val d = ui
                            d.setText(text)
                        }
                    } else {
                        // Clipboard text matching none of the fragments clears the field.
                        val d = ui
                        d.setText("")
                    }
                }
            }
            13 -> {
                val fragment = target as VideoFragment
                val file = payload as VideoEntity
                val ctx = fragment.requireActivity()
                val intent = Intent(ctx, VideoPlayerActivity::class.java)
                // The player receives a one-element videoList built from the entity's file path.
                intent.putParcelableArrayListExtra(
                    "videoList",
                    arrayListOf(VideoStorageUtils.createVideoFileFromUrl(file.filePath))
                )
                fragment.startActivity(intent)
            }
            14 -> {
                val fragment = target as VideoFragment
                val nativeFragment = payload as VideoGridFragment
                val act = fragment.requireContext()
                // The two strings are passed as the keys for the sort order and sub-order, and
                // LambdaAction with code 4 is the callback handed to the dialog.
                FileActions.showSortDialog(
                    act,
                    "videoSortBy",
                    "videoSubSortBy",
                    LambdaAction(nativeFragment, 4)
                )
            }
            // (Kind 15, Simple Mobile Tools commons' LicenseActivity link, is left out.)
            16 -> {
                val popup = target as TextOptionsPopup
                val text = payload as String
                // The popup is reset and given the chosen text, and only then dismissed.
                popup.reset()
                popup.applyText(text)
                popup.dialog.dismiss()
            }
            17 -> {
                val activity = target as PlayerThemeActivity
                // Any Number is accepted, and fractional values are truncated to Int.
                val position = (payload as Number).toInt()
                // prefs is opened from MySharedPref on demand before each helper call that reads
                // or writes it.
                if (PrefsAdRequestHelper.prefs == null) {
                    PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                }
                // Tapping the theme that is already stored does nothing and leaves the screen
                // open. Example: stored 2, tap 2: no change; tap 5: store 5, set the flag, finish.
                if (PrefsAdRequestHelper.getIntPref(1, "playingTheme") != position) {
                    if (PrefsAdRequestHelper.prefs == null) {
                        PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                    }
                    PrefsAdRequestHelper.putIntPref(position, "playingTheme")
                    if (PrefsAdRequestHelper.prefs == null) {
                        PrefsAdRequestHelper.prefs = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                    }
                    // The changed flag is written after the new index and before the activity
                    // finishes.
                    PrefsAdRequestHelper.putBoolPref("playingThemeChanged", true)
                    activity.finish()
                }
            }
            18 -> {
                val fragment = target as PlayingFragment2
                // Each favourite branch launches TrackFavouriteJob on the scope that
                // LifecycleScopes gives for the fragment; the lambda receives the job's result and
                // here refreshes this fragment's icon.
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) { PlayingFragment2.updateFavIcon(fragment, it) })
            }
            19 -> {
                val fragment = target as androidx.fragment.app.Fragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                // Passing an empty lambda means the job still runs, but no icon is refreshed from
                // here.
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) {})
            }
            20 -> {
                val fragment = target as TrackPlayerFragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) { TrackPlayerFragment.updateFavoriteIcon(fragment, it) })
            }
            21 -> {
                val fragment = target as TrackPlaybackFragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) { TrackPlaybackFragment.updateFavoriteIcon(fragment, it) })
            }
            22 -> {
                val fragment = target as TrackPlayerFragment3
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) { TrackPlayerFragment3.updateFavouriteIcon(fragment, it) })
            }
            23 -> {
                val fragment = target as androidx.fragment.app.Fragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) {})
            }
            24 -> {
                val fragment = target as androidx.fragment.app.Fragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) {})
            }
            25 -> {
                val fragment = target as androidx.fragment.app.Fragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) {})
            }
            26 -> {
                // Design 9's favourite button (FragmentHost).
                val fragment = target as androidx.fragment.app.Fragment
                val scope = LifecycleScopes.getScope(fragment)
                val track = payload as Track
                scope.launch(block = TrackFavouriteJob(fragment.requireContext(), track) {})
            }
            27 -> {
                // Open the coordinates in a maps app
                val helper = target as MediaInfoHolder
                // registry is cast to Activity, and that activity starts the maps intent.
                val activity = helper.registry as Activity
                val coordinates = payload as String
                // For coordinates "12.5, 40.1" this yields geo:12.5,40.1?q=12.5%2C%2040.1&z=16.
                // Spaces are stripped in the path, the query keeps the original text
                // percent-encoded, and z sets the zoom.
                val uri = Uri.parse(
                    "geo:" + coordinates.replace(" ", "") +
                            "?q=" + Uri.encode(coordinates) + "&z=16"
                )
                // Without a maps app nothing opens.
                runCatching { activity.startActivity(Intent("android.intent.action.VIEW", uri)) }
            }
            28 -> {
                // The now-playing queue strip's picture (FolderSelectAdapter's queue rows).
                val adapter = target as FolderSelectAdapter
                val track = payload as Track
                // adapter.context has to be a FragmentActivity, or this cast throws.
                val context = adapter.context as FragmentActivity
                // The track is identified to MusicService only by its MediaStore id under
                // track_id, with the PLAY_TRACK action.
                val intent = Intent(context, MusicService::class.java)
                intent.setAction("com.lornerex.videoplayer.action.PLAY_TRACK")
                intent.putExtra("track_id", track.mediaStoreId)
                context.startService(intent)
            }
            else -> {
                // Every kind not matched above lands here and expects the recovery question screen
                // with a list of question strings.
                val activity = target as RecoverySetQuestionActivity
                val categories = payload as List<*>
                val btnConfirm: View = activity.binding.btnConfirm as MaterialButton
                // The keyboard is hidden with the confirm button's window token before validation,
                // so a snackbar is not hidden behind it.
                val systemService = btnConfirm.getContext().getSystemService("input_method")
                (systemService as InputMethodManager)
                    .hideSoftInputFromWindow(btnConfirm.getWindowToken(), 0)
                val etCustom: View = activity.binding.etCustom as AppCompatEditText
                // A visible custom field overrides the spinner choice
                val question: String
                if (etCustom.getVisibility() == View.VISIBLE) {
                    question = (activity.binding.etCustom as AppCompatEditText).text.toString()
                } else {
                    // Otherwise the question is the categories entry at the spinner's selected
                    // index, and it must be a String.
                    question = categories.get(
                        (activity.binding.spinnerQuestion as Spinner).getSelectedItemPosition()
                    ) as String
                }
                // The question is checked first, then the answer. Each failure shows a snackbar on
                // the clicked view and keeps the screen open.
                if (question == "") {
                    val string = activity.getString(R.string.enter_your_question)
                    VideoUtils.showSnackbar(v!!, string)
                } else if ((activity.binding.etAnswer as AppCompatEditText).text.toString() == "") {
                    val string = activity.getString(R.string.enter_your_answer)
                    VideoUtils.showSnackbar(v!!, string)
                } else {
                    // Only when both are filled are KeyQuestion and KeyAnswer written, and the
                    // screen then finishes.
                    CoroutineLauncher.putString("KeyQuestion", question)
                    CoroutineLauncher.putString(
                        "KeyAnswer",
                        (activity.binding.etAnswer as AppCompatEditText).text.toString()
                    )
                    activity.finish()
                }
            }
        }
    }
}
