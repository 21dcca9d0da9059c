/*
 * Handles clicks for two screens, chosen by the constructor that built the listener: type 0 serves
 * a video folder row and type 1 a browser bookmark. For a video row, showDialog false opens the
 * file action menu anchored at the row's more button, and true opens a bottom sheet whose delete
 * entry gets its own listener. For a bookmark, false loads the bookmark's URL and title in the web
 * view, and true builds and shows an add-bookmark dialog. Both dialog paths look up required child
 * views and throw if any of them is absent.
 */
package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler2 implements View.OnClickListener {
    /**
     * Set to 0 by the video folder constructor and 1 by the web view one; onClick treats every
     * value other than 0 as the web view case.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Within each type, false picks the menu or navigation action and true picks the dialog
     * action.
     */
    public final boolean showDialog;
    /**
     * Holds a MediaFileInfo for type 0 and a Context for type 1; onClick casts it according to
     * type, so the two must match.
     */
    public final Object data;
    /**
     * Holds the row binding (AppFiles) for type 0 and a BookmarkItem for type 1, cast the same way
     * as data.
     */
    public final Object item;

    public DialogClickHandler2(WebViewFragment webViewFragment, boolean z, Context context, BookmarkItem bookmarkItem) {
        this.type = 1;
        this.fragment = webViewFragment;
        this.showDialog = z;
        this.data = context;
        this.item = bookmarkItem;
    }

    public DialogClickHandler2(boolean z, VideoFolderFragment videoFolderFragment, MediaFileInfo mediaFileInfo, AppFiles appFiles) {
        this.type = 0;
        this.showDialog = z;
        this.fragment = videoFolderFragment;
        this.data = mediaFileInfo;
        this.item = appFiles;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.showDialog;
        switch (this.type) {
            case 0:
                VideoFolderFragment videoFolderFragment = (VideoFolderFragment) this.fragment;
                // These Kotlin null checks throw NullPointerException at once if a captured value
                // is null, before any view work starts.
                Intrinsics.checkNotNullParameter(videoFolderFragment, "");
                MediaFileInfo mediaFileInfo = (MediaFileInfo) this.data;
                Intrinsics.checkNotNullParameter(mediaFileInfo, "$videoData");
                AppFiles appFiles = (AppFiles) this.item;
                Intrinsics.checkNotNullParameter(appFiles, "$rvBinding");
                if (!z) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) appFiles.moreButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "");
                    // The callback, the fragment's pickLauncher and its view lifecycle owner all
                    // go to the file menu; getViewLifecycleOwner throws if the fragment currently
                    // has no view.
                    FavoriteCallback actionCallback = new FavoriteCallback(1);

                    FragmentActivity requireActivity = videoFolderFragment.requireActivity();
                    androidx.lifecycle.LifecycleOwner viewLifecycleOwner = videoFolderFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

                    FileActions.showFileMenu(
                            viewLifecycleOwner,
                            requireActivity,
                            mediaFileInfo,
                            appCompatImageView,
                            videoFolderFragment.pickLauncher,
                            actionCallback
                    );
                    return;
                }

                AppCompatImageView appCompatImageView2 = (AppCompatImageView) appFiles.moreButton;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "");
                Context requireContext = videoFolderFragment.requireContext();
                File file = new File(mediaFileInfo.path);
                View inflate = LayoutInflater.from(requireContext).inflate(com.ixvivia.R.layout.layout_folder_folder_more, (ViewGroup) null, false);
                // i holds the ID being checked, so the exception below can name the first missing
                // view; it stays tvDelete if that first lookup fails.
                int i = com.ixvivia.R.id.tvDelete;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvDelete, inflate);
                if (materialTextView != null) {
                    if (((MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvFileTransfer, inflate)) != null) {
                        if (((MaterialTextView) ViewFinder.findChildViewById(com.ixvivia.R.id.tvNotDisplay, inflate)) != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            TrackMenuSheet bottomSheetDialog = new TrackMenuSheet(requireContext, com.ixvivia.R.style.BottomsheetDialogTheme);
                            bottomSheetDialog.setContentView(linearLayout);
                            bottomSheetDialog.create();
                            bottomSheetDialog.show();
                            // Only the delete entry gets a listener here; it receives the sheet,
                            // context, fragment and file, plus the code 5.
                            materialTextView.setOnClickListener(new ClickActionListener(bottomSheetDialog, requireContext, videoFolderFragment, file, 5));
                            return;
                        }
                        i = com.ixvivia.R.id.tvNotDisplay;
                    } else {
                        i = com.ixvivia.R.id.tvFileTransfer;
                    }
                }
                // Reached only after a failed view lookup; getResourceName turns the stored ID
                // into its resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.fragment;
                if (!z) {
                    BookmarkItem bookmarkItem = (BookmarkItem) this.item;
                    // A plain click opens the bookmark by passing its url and title to loadUrl;
                    // the getClass() call only throws if the fragment is null.
                    String str = bookmarkItem.url;
                    String str2 = bookmarkItem.title;
                    webViewFragment.getClass();
                    webViewFragment.loadUrl(str, str2);
                    return;
                }
                View inflate2 = webViewFragment.getLayoutInflater().inflate(com.ixvivia.R.layout.dialog_add_bookmark, null, false);
                // i2 is moved forward before each lookup, so the failure message names the exact
                // view that was not found.
                int i2 = com.ixvivia.R.id.btnOK;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(com.ixvivia.R.id.btnOK, inflate2);
                if (materialButton != null) {
                    i2 = com.ixvivia.R.id.chipGroup;
                    ChipGroup chipGroup = (ChipGroup) ViewFinder.findChildViewById(com.ixvivia.R.id.chipGroup, inflate2);
                    if (chipGroup != null) {
                        i2 = com.ixvivia.R.id.inputTitle;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findChildViewById(com.ixvivia.R.id.inputTitle, inflate2);
                        if (appCompatEditText != null) {
                            i2 = com.ixvivia.R.id.inputUrl;
                            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewFinder.findChildViewById(com.ixvivia.R.id.inputUrl, inflate2);
                            if (appCompatEditText2 != null) {
                                i2 = com.ixvivia.R.id.ivClose;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(com.ixvivia.R.id.ivClose, inflate2);
                                if (appCompatImageView3 != null) {
                                    RecoveryBinding recoveryBinding = new RecoveryBinding((LinearLayout) inflate2, materialButton, chipGroup, appCompatEditText, appCompatEditText2, appCompatImageView3);
                                    // Each chip appends its label to the URL field, so tapping
                                    // several chips builds up the URL text in tap order.
                                    for (int i3 = 0; i3 < recoveryBinding.chipGroup.getChildCount(); i3++) {
                                        recoveryBinding.chipGroup.getChildAt(i3).setOnClickListener(chip -> recoveryBinding.urlInput.append(((com.google.android.material.chip.Chip) chip).getText()));
                                    }
                                    Context context = (Context) this.data;
                                    androidx.appcompat.app.AlertDialog alertDialog = new DialogBuilder(context, 0).setView(recoveryBinding.root).create();
                                    // AlertDialog windows can carry flags that keep the soft
                                    // keyboard away; clearing them lets the title and URL fields
                                    // take focus and bring up the keyboard.
                                    alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                    // The registered callback builds a DebuggerCallbacks from the
                                    // fragment, binding, context and dialog and calls onReady; it
                                    // is registered before show() runs.
                                    DialogLifecycle.bind(webViewFragment, alertDialog, shown -> new DebuggerCallbacks(webViewFragment, recoveryBinding, context, alertDialog).onReady());
                                    alertDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
