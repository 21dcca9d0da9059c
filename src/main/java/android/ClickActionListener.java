/*
 * Routes a click to one of several unrelated UI actions, picked by the kind value fixed at
 * construction: playlist creation, bottom-sheet menu actions, a permission prompt, status
 * selection and a bookmark form. Constructors store up to four objects in the slots first to
 * fourth, and onClick casts each slot back to the type its kind expects, null-checks it, then
 * acts. Several actions first dismiss the sheet or dialog they came from, then hand off to
 * FileActions, VideoUtils, a coroutine in a lifecycle scope, or a new activity. A slot holding the
 * wrong type for its kind fails with ClassCastException at click time.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerControlView;

import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.homeVideo.PlaylistActivity;
import com.lornerex.videoplayer.waSaver.SavedWAActivity;
import com.lornerex.videoplayer.waSaver.ViewWAMediaActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    // selects which action onClick performs
    public final int kind;
    /**
     * The four slots mean different things per kind, and constructors do not fill them in the same
     * order, so each case must read the slots the matching constructor wrote.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: slots are filled in argument order, so callers must pass objects in the
     * order the chosen kind's case reads them.
     */
    public ClickActionListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Puts obj2 in fourth and the lifecycle owner in third, the reverse of argument order; cases 1
     * and 2 read the lifecycle owner from third for that reason.
     */
    public ClickActionListener(TrackMenuSheet trackMenuSheet, Object obj, Object obj2, LifecycleOwner lifecycleProvider, int i) {
        this.kind = i;
        this.first = trackMenuSheet;
        this.second = obj;
        this.fourth = obj2;
        this.third = lifecycleProvider;
    }

    /**
     * Fixes kind 10, with the context in second and the album group in third; the dialog must be
     * an androidx.appcompat AlertDialog, because case 10 casts it to that type.
     */
    public ClickActionListener(VideoPlaylistFragment videoPlaylistFragment, AlbumGroup albumGroup, Dialog baseDialog, Context context) {
        this.kind = 10;
        this.first = videoPlaylistFragment;
        this.third = albumGroup;
        this.fourth = baseDialog;
        this.second = context;
    }

    /**
     * Fixes kind 11, which onClick handles in its default branch as the bookmark form.
     */
    public ClickActionListener(WebViewFragment webViewFragment, RecoveryBinding recoveryBinding, Context context, Dialog baseDialog) {
        this.kind = 11;
        this.first = webViewFragment;
        this.third = recoveryBinding;
        this.second = context;
        this.fourth = baseDialog;
    }

    /**
     * Fixes kind 4, the permission prompt, with the launcher in second and the callback in third.
     */
    public ClickActionListener(Activity activity, Dialog baseDialog, ResultCallback15 resultCallback15, Callback4 callback4) {
        this.kind = 4;
        this.first = activity;
        this.fourth = baseDialog;
        this.second = resultCallback15;
        this.third = callback4;
    }

    @Override
    public void onClick(View view) {
        // Kinds without a case of their own, such as 11, fall to the default branch, which treats
        // the slots as bookmark-form objects.
        switch (this.kind) {
            case 0:
                DialogCreatePlaylistBinding singleThreadExecutor = (DialogCreatePlaylistBinding) this.first;
                // Each Intrinsics check throws at once if its slot is null, before any action
                // runs.
                Intrinsics.checkNotNullParameter(singleThreadExecutor, "$mBinding");
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                LifecycleOwner lifecycleProvider = (LifecycleOwner) this.third;
                Intrinsics.checkNotNullParameter(lifecycleProvider, "$lifecycleOwner");
                Dialog baseDialog = (Dialog) this.fourth;
                Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
                String name = String.valueOf(singleThreadExecutor.nameInput.getText());
                // Only an exactly empty string is rejected with a toast and the dialog stays open;
                // a name made of spaces passes.
                if (name.equals("")) {
                    VideoUtils.INSTANCE.showToast(context, com.ixvivia.R.string.enter_a_name);
                    return;
                } else {
                    MediaGroup mediaGroup = new MediaGroup();
                    mediaGroup.name = name;
                    // The new group carries only its name; the dialog is not dismissed here but is
                    // handed to PlaylistCreateCoroutine along with the context.
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(lifecycleProvider), null, null, new PlaylistCreateCoroutine(mediaGroup, baseDialog, context), 3);
                    return;
                }
            case 1:
                TrackMenuSheet trackMenuSheet = (TrackMenuSheet) this.first;
                Intrinsics.checkNotNullParameter(trackMenuSheet, "$bsd");
                File file = (File) this.second;
                Intrinsics.checkNotNullParameter(file, "$file");
                Activity activity = (Activity) this.fourth;
                Intrinsics.checkNotNullParameter(activity, "$context");
                LifecycleOwner lifecycleProvider2 = (LifecycleOwner) this.third;
                Intrinsics.checkNotNullParameter(lifecycleProvider2, "$lifecycleOwner");
                // The sheet is dismissed before the move-to-private prompt is started;
                // CallbackHandler kind 2 receives the activity, lifecycle owner and file for the
                // follow-up.
                trackMenuSheet.dismiss();
                FileActions.perform(DialogType.MOVE_TO_PRIVATE, activity, new CallbackHandler(2, activity, lifecycleProvider2, file));
                return;
            case 2:
                TrackMenuSheet trackMenuSheet2 = (TrackMenuSheet) this.first;
                Intrinsics.checkNotNullParameter(trackMenuSheet2, "$bsd");
                Activity activity2 = (Activity) this.second;
                Intrinsics.checkNotNullParameter(activity2, "$context");
                MediaFileInfo mediaFileInfo = (MediaFileInfo) this.fourth;
                Intrinsics.checkNotNullParameter(mediaFileInfo, "$videoData");
                LifecycleOwner lifecycleProvider3 = (LifecycleOwner) this.third;
                Intrinsics.checkNotNullParameter(lifecycleProvider3, "$lifecycleOwner");
                trackMenuSheet2.dismiss();
                // The lambda turns the chosen playlist item into a call on a CallbackHandler of
                // kind 7, built with the activity, media info and lifecycle owner, and returns
                // Unit as the Kotlin function type requires.
                VideoUtils.INSTANCE.showAddToPlaylistDialog(activity2, lifecycleProvider3, item -> { new CallbackHandler(7, activity2, mediaFileInfo, lifecycleProvider3).invoke(item); return Unit.INSTANCE; });
                return;
            // Case 3 (FileActions.launchForFile, which stands nowhere) is dropped: nothing constructs kind 3.
            case 4:
                Activity activity4 = (Activity) this.first;
                Intrinsics.checkNotNullParameter(activity4, "$activity");
                Dialog bottomSheetDialog = (Dialog) this.fourth;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                ResultCallback15 resultCallback152 = (ResultCallback15) this.second;
                Intrinsics.checkNotNullParameter(resultCallback152, "$permissionsLauncher");
                Callback4 callback4 = (Callback4) this.third;
                Intrinsics.checkNotNullParameter(callback4, "$callBack");
                ArrayList arrayList = new ArrayList();
                // Below API level 33 the storage permission from MediaHelper is always added
                // without a granted check, so the list is never empty there and the true callback
                // below is not reached on those versions.
                if (Build.VERSION.SDK_INT < 33) {
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    int i = MediaHelper.adCounter;
                    arrayList.add(MediaHelper.getStoragePermission());
                } else {
                    VideoUtils videoUtils2 = VideoUtils.INSTANCE;
                    // From API level 33 each of the three permissions is added only if missing;
                    // for example, with video granted and audio and notifications missing, the
                    // list holds two entries.
                    if (!VideoUtils.INSTANCE.hasPermission(activity4, "android.permission.READ_MEDIA_VIDEO")) {
                        arrayList.add("android.permission.READ_MEDIA_VIDEO");
                    }
                    if (!VideoUtils.INSTANCE.hasPermission(activity4, "android.permission.READ_MEDIA_AUDIO")) {
                        arrayList.add("android.permission.READ_MEDIA_AUDIO");
                    }
                    if (!VideoUtils.INSTANCE.hasPermission(activity4, "android.permission.POST_NOTIFICATIONS")) {
                        arrayList.add("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // A non-empty list closes the sheet and passes the names as a String array to the
                // launcher; the callback is not called on this path.
                if (!arrayList.isEmpty()) {
                    bottomSheetDialog.dismiss();
                    resultCallback152.handle(arrayList.toArray(new String[0]));
                    return;
                }
                // Reached only when nothing is missing; the callback gets true and the sheet is
                // not dismissed here.
                callback4.invoke(Boolean.TRUE);
                return;
            case 5:
                TrackMenuSheet trackMenuSheet4 = (TrackMenuSheet) this.first;
                Intrinsics.checkNotNullParameter(trackMenuSheet4, "$bsd");
                Context context2 = (Context) this.second;
                Intrinsics.checkNotNullParameter(context2, "$context");
                VideoFolderFragment videoFolderFragment = (VideoFolderFragment) this.third;
                Intrinsics.checkNotNullParameter(videoFolderFragment, "this$0");
                File file2 = (File) this.fourth;
                Intrinsics.checkNotNullParameter(file2, "$file");
                // The track menu closes first, then a delete confirmation is inflated from
                // DialogDeleteBinding and shown in an AlertDialog built by DialogBuilder with 0.
                trackMenuSheet4.dismiss();
                DialogDeleteBinding binding = DialogDeleteBinding.inflate(LayoutInflater.from(context2));
                AlertDialog dialog = new DialogBuilder(context2, 0).create();
                dialog.setView(binding.root);
                dialog.show();
                // Cancel only dismisses the confirmation, leaving the file untouched.
                View.OnClickListener dialogClickListener = v -> dialog.dismiss();
                binding.cancelView.setOnClickListener(dialogClickListener);
                // OK is wired to ClickHandler kind 4 with the dialog, fragment, file and false.
                ClickHandler clickHandler = new ClickHandler(4, dialog, videoFolderFragment, file2, false);
                binding.okView.setOnClickListener(clickHandler);
                return;
            // (Kinds 6 and 9, the track lists of Media3's PlayerControlView and ExoPlayer's
            // StyledPlayerControlView, are left out.)
            case 7:
                int i3 = PlaylistActivity.requestCode;
                TrackMenuSheet trackMenuSheet5 = (TrackMenuSheet) this.first;
                Intrinsics.checkNotNullParameter(trackMenuSheet5, "$bsd");
                Activity activity5 = (Activity) this.second;
                Intrinsics.checkNotNullParameter(activity5, "$context");
                PlaylistActivity playlistActivity = (PlaylistActivity) this.third;
                Intrinsics.checkNotNullParameter(playlistActivity, "this$0");
                MediaFileInfo mediaFileInfo3 = (MediaFileInfo) this.fourth;
                Intrinsics.checkNotNullParameter(mediaFileInfo3, "$videoData");
                trackMenuSheet5.dismiss();
                // Removal prompt; the casts to Object select CallbackHandler's general
                // constructor, which gets kind 6, the playlist activity, the activity context and
                // the media info.
                FileActions.perform(DialogType.REMOVE_FROM_PLAYLIST, activity5, new CallbackHandler(6, (Object) playlistActivity, (Object) activity5, (Object) mediaFileInfo3));
                return;
            case 8:
                SavedWAActivity savedWAActivity = (SavedWAActivity) this.first;
                Intrinsics.checkNotNullParameter(savedWAActivity, "this$0");
                StatusViewHolder holder = (StatusViewHolder) this.second;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                FileInfo2 fileInfo2 = (FileInfo2) this.third;
                Intrinsics.checkNotNullParameter(fileInfo2, "$status");
                FolderSelectAdapter folderSelectAdapter = (FolderSelectAdapter) this.fourth;
                Intrinsics.checkNotNullParameter(folderSelectAdapter, "this$1");
                // While an action mode is active, a tap toggles selection instead of opening the
                // item.
                if (savedWAActivity.actionMode != null) {
                    CacheIndexSerializer cacheIndexSerializer = holder.binding;
                    LinearLayout linearLayout = (LinearLayout) cacheIndexSerializer.selectedItem;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "selectedItem");
                    // Visibility 0 is View.VISIBLE, so a shown overlay means the status is already
                    // selected and the tap removes it; otherwise it is added and the overlay
                    // shown, keeping selectedStatuses and the overlay in step.
                    if (linearLayout.getVisibility() == 0) {
                        savedWAActivity.selectedStatuses.remove(fileInfo2);
                        LinearLayout linearLayout2 = (LinearLayout) cacheIndexSerializer.selectedItem;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "selectedItem");
                        linearLayout2.setVisibility(View.GONE);
                    } else {
                        savedWAActivity.selectedStatuses.add(fileInfo2);
                        LinearLayout linearLayout3 = (LinearLayout) cacheIndexSerializer.selectedItem;
                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "selectedItem");
                        linearLayout3.setVisibility(View.VISIBLE);
                    }
                    // The adapter's selection title is refreshed after either change.
                    folderSelectAdapter.updateSelectionTitle();
                    return;
                }
                // Outside action mode the status opens in ViewWAMediaActivity, passed under the
                // extra key status with showDown set to false.
                Intent intent = new Intent((Context) savedWAActivity, ViewWAMediaActivity.class);
                intent.putExtra("status", fileInfo2);
                intent.putExtra("showDown", false);
                savedWAActivity.startActivity(intent);
                return;
            case 10:
                VideoPlaylistFragment videoPlaylistFragment = (VideoPlaylistFragment) this.first;
                Intrinsics.checkNotNullParameter(videoPlaylistFragment, "this$0");
                AlbumGroup albumGroup = (AlbumGroup) this.third;
                Intrinsics.checkNotNullParameter(albumGroup, "$data");
                androidx.appcompat.app.AlertDialog baseDialog2 = (androidx.appcompat.app.AlertDialog) this.fourth;
                Intrinsics.checkNotNullParameter(baseDialog2, "$dialog");
                Context context3 = (Context) this.second;
                Intrinsics.checkNotNullParameter(context3, "$context");
                // The work runs in the fragment's lifecycle scope; the coroutine receives the
                // album group, dialog and context plus a null final argument.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(videoPlaylistFragment), null, null, new DismissOnResultCoroutine(albumGroup, baseDialog2, context3, null), 3);
                return;
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.first;
                // getClass throws NullPointerException for a null fragment, acting as the null
                // check the other cases do with Intrinsics.
                webViewFragment.getClass();
                RecoveryBinding recoveryBinding = (RecoveryBinding) this.third;
                String title = String.valueOf(recoveryBinding.titleInput.getText());
                String url = String.valueOf(recoveryBinding.urlInput.getText());
                Context context4 = (Context) this.second;
                boolean hasError;
                // Errors are collected instead of returning early, so an empty title and a bad URL
                // are both reported on one click; a title of only spaces counts as empty after
                // trim.
                if (title.trim().length() <= 0) {
                    MediaHelper.showToast(context4, com.ixvivia.R.string.please_enter_title);
                    hasError = true;
                } else {
                    hasError = false;
                }
                if (url.trim().length() > 0) {
                    // Text that is not a valid URL, does not start with http and contains a dot
                    // goes through URLUtil.guessUrl, which adds a scheme; text without a dot is
                    // kept as typed.
                    if (!URLUtil.isValidUrl(url) && !url.startsWith("http") && url.contains(".")) {
                        url = URLUtil.guessUrl(url);
                    }
                    // The result is checked again, so a guessed URL that still fails, or text
                    // without a dot, sets an error on the URL field rather than showing a toast.
                    if (!URLUtil.isValidUrl(url)) {
                        AppCompatEditText appCompatEditText = recoveryBinding.urlInput;
                        appCompatEditText.setError(webViewFragment.getString(com.ixvivia.R.string.please_enter_valid_url));
                        hasError = true;
                    }
                } else {
                    MediaHelper.showToast(context4, com.ixvivia.R.string.please_enter_url);
                    hasError = true;
                }
                // The bookmark is saved only with no error; otherwise the dialog stays open for
                // correction.
                if (!hasError) {
                    // The icon is stored as the resource entry name of the globe drawable rather
                    // than its numeric id.
                    BookmarkItem bookmarkItem = new BookmarkItem(title, url, context4.getResources().getResourceEntryName(com.ixvivia.R.drawable.ic_globe_bookmark), null, null);
                    // The form dialog in the fourth slot is dismissed only after addBookmark
                    // returns.
                    BrowserDatabase.getInstance().addBookmark(bookmarkItem);
                    ((Dialog) this.fourth).dismiss();
                    return;
                }
                return;
        }
    }
}
