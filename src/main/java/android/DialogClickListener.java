/*
 * A click handler shared by several dialogs; the integer kind chooses what runs and how the
 * untyped Object slots are cast. Kinds 0 and 2 pass a typed name to a coroutine, and kind 1 adds
 * tracks to a playlist. Kinds 4, 8 and 13 only dismiss, and every other kind checks a download
 * file name. Because the slots are cast per kind, each listener must be built with the constructor
 * that puts each object where its kind reads it. The constructors take their arguments in
 * different orders.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * The meaning of these slots depends on kind; for example, dialog holds a Playlist for kind 1.
     */
    public final Object callback;
    public final Object data;
    public final Object dialog;
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Takes its arguments as primary, secondary, callback, data, dialog. The six-argument Object
     * constructor below takes dialog before callback instead.
     */
    public DialogClickListener(Object primary, Object secondary, Object callback, Object data, androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.data = data;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {

        // Set only by the forbidden-character scan in the default branch.
        boolean invalid = false;
        switch (this.kind) {
            case 0:
                LayoutBinding binding = (LayoutBinding) this.primary;
                Intrinsics.checkNotNullParameter(binding, "$mBinding");
                HostActivity hostActivity = (HostActivity) this.secondary;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                androidx.appcompat.app.AlertDialog baseDialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
                Callback4 callBack = (Callback4) this.callback;
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                ReadEntry readEntry = (ReadEntry) this.data;
                Intrinsics.checkNotNullParameter(readEntry, "$bookmarkData");
                String bookmarkName = String.valueOf(((AppCompatEditText) binding.fourth).getText());
                // An empty name shows a toast and returns without dismissing, so the user can try
                // again. A non-empty name goes, with the dialog, callback and entry, to a
                // coroutine in the activity's lifecycle scope.
                if (bookmarkName.equals("")) {
                    VideoUtils.INSTANCE.showToast(hostActivity, com.ixvivia.R.string.enter_a_name);
                    return;
                } else {
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(hostActivity), null, null, new DismissCallbackCoroutine(baseDialog, callBack, readEntry, bookmarkName, null), 3);
                    return;
                }
            case 1:
                Activity activity = (Activity) this.primary;
                Intrinsics.checkNotNullParameter(activity, "$this_addTracksToPlaylist");
                List list = (List) this.secondary;
                Intrinsics.checkNotNullParameter(list, "$tracks");
                Playlist playlist = (Playlist) this.dialog;
                Intrinsics.checkNotNullParameter(playlist, "$rvItem");
                TrackMenuSheet trackMenuSheet = (TrackMenuSheet) this.callback;
                Intrinsics.checkNotNullParameter(trackMenuSheet, "$trackMenuBSD");
                ValueProvider valueProvider = (ValueProvider) this.data;
                Intrinsics.checkNotNullParameter(valueProvider, "$callback");
                // Inserts the tracks under the playlist's id, closes the track menu sheet, then
                // calls the callback's getValue, in that order.
                DefaultFlags.dispatch(new TrackInsertAction(list, activity, playlist.id));
                trackMenuSheet.dismiss();
                valueProvider.getValue();
                return;
            case 2:
                LayoutBinding playlistBinding = (LayoutBinding) this.primary;
                Intrinsics.checkNotNullParameter(playlistBinding, "$mBinding");
                Context context = (Context) this.secondary;
                Intrinsics.checkNotNullParameter(context, "$context");
                VideoPlaylistFragment videoPlaylistFragment = (VideoPlaylistFragment) this.callback;
                Intrinsics.checkNotNullParameter(videoPlaylistFragment, "this$0");
                AlbumGroup albumGroup = (AlbumGroup) this.data;
                Intrinsics.checkNotNullParameter(albumGroup, "$data");
                androidx.appcompat.app.AlertDialog playlistDialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                Intrinsics.checkNotNullParameter(playlistDialog, "$dialog");
                String playlistName = String.valueOf(((AppCompatEditText) playlistBinding.fourth).getText());
                // Applies the same empty-name rule as kind 0. Here the coroutine runs in the
                // fragment's lifecycle scope and receives the name, album group, dialog and
                // context.
                if (playlistName.equals("")) {
                    VideoUtils.INSTANCE.showToast(context, com.ixvivia.R.string.enter_a_name);
                    return;
                } else {
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(videoPlaylistFragment), null, null, new DismissingCoroutine(playlistName, albumGroup, playlistDialog, context, null), 3);
                    return;
                }
            // Kinds 4 (the video-to-MP3 success dialog's OK), 8 (the delete dialog's cancel) and 13
            // (the add-bookmark dialog's close button) only close their dialog.
            case 4:
            case 8:
            case 13:
                ((android.app.Dialog) this.dialog).dismiss();
                return;
            default:
                // Any kind not listed above lands here, so primary must be a WebViewFragment and
                // secondary a DownloadDialogBinding.
                WebViewFragment webViewFragment = (WebViewFragment) this.primary;
                // Calling getClass throws NullPointerException at once if no fragment was
                // supplied.
                webViewFragment.getClass();
                String fileName = String.valueOf(((TextInputEditText) ((DownloadDialogBinding) this.secondary).fileNameInput).getText());
                String[] forbiddenChars = UrlUtils.forbiddenChars;
                int index = 0;
                // Checks the first nine entries of UrlUtils.forbiddenChars and stops at the first
                // one the name contains.
                while (true) {
                    if (index >= 9) {
                        break;
                    }
                    if (fileName.contains(forbiddenChars[index])) {
                        invalid = true;
                        break;
                    }
                    index++;
                }
                // Only a non-empty name with none of those characters is stored on the request.
                // Otherwise the input layout shows an error and the dialog stays open.
                if (!TextUtils.isEmpty(fileName) && !invalid) {
                    DownloadRequest downloadRequest = (DownloadRequest) this.callback;
                    downloadRequest.fileName = fileName;
                    Context requireContext = webViewFragment.requireContext();
                    String permission = MediaHelper.getStoragePermission();
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    // If the storage permission is granted, the download starts and a toast is
                    // shown with data as its Context. If not, the permission launcher runs
                    // instead. The dialog is dismissed either way.
                    if (VideoUtils.INSTANCE.hasPermission(requireContext, permission)) {
                        UrlUtils.startDownload(downloadRequest);
                        Toast.makeText((Context) this.data, com.ixvivia.R.string.download_started, Toast.LENGTH_SHORT).show();
                    } else {
                        webViewFragment.filePickerLauncher.launch(permission);
                    }
                    ((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
                    return;
                }
                ((DownloadDialogBinding) this.secondary).nameInputLayout.setError(webViewFragment.getString(com.ixvivia.R.string.filename_is_not_valid));
                return;
        }
    }

    /**
     * For the kinds that only close their dialog (4, 8, 13); data is the screen that showed it.
     */
    public DialogClickListener(Object dialog, int kind, Object data) {
        this.kind = kind;
        // The other slots stay null, so this constructor fits only kinds that read nothing beyond
        // dialog and data.
        this.primary = null;
        this.secondary = null;
        this.dialog = dialog;
        this.callback = null;
        this.data = data;
    }

    /**
     * Same as the three-argument form, with data left null.
     */
    public DialogClickListener(Object dialog, int kind) {
        this(dialog, kind, null);
    }

    /**
     * Takes dialog third, which suits kind 1, since that kind reads a Playlist from the dialog
     * slot.
     */
    public DialogClickListener(Object primary, Object secondary, Object dialog, Object callback, Object data, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.dialog = dialog;
        this.callback = callback;
        this.data = data;
    }
}
