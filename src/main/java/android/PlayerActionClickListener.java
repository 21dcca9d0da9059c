/*
 * Turns one click into one player action, picked by an integer code fixed at construction, so a
 * single listener class can serve many buttons of the video player controls. Codes 0 and 2 to 6
 * pick an aspect-ratio mode, 1 opens a URL entry dialog prefilled from the clipboard, 7 shows the
 * queue sheet, 9 toggles playback, 11 saves a bookmark at the playback position, 13 opens the
 * bookmark sheet, and 8, 10 and 12 close the A-B repeat, bookmark and extra dialogs. Any other
 * code builds the equalizer sheet, or reuses it, and attaches equalizer, bass boost and reverb
 * effects to the video's audio session. State is shared through the VideoPlayerControls instance
 * and through static fields on ViewFinder, which carry equalizer settings from one opening of the
 * sheet to the next.
 */
package android;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.text.HtmlCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.player.IjkVideoView;
import com.lornerex.videoplayer.videoPlayer.util.DottedSeekBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;
import com.ixvivia.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and never changes after construction, so each button needs its
     * own instance with its own code. Codes outside 0 to 13 are not rejected; they fall through to
     * the equalizer sheet.
     */
    public final int actionId;
    /**
     * The shared player controls that every branch reads and changes: the activity, the video
     * view, the dialogs, the audio effects and the equalizer view holder are all reached through
     * this one object.
     */
    public final VideoPlayerControls controller;

    /**
     * Stores the controls and the action code without checking them; a null controls object only
     * fails when a click arrives, because every branch dereferences it.
     */
    public PlayerActionClickListener(VideoPlayerControls playerControls, int i) {
        this.actionId = i;
        this.controller = playerControls;
    }

    /**
     * Each case returns from inside the switch, so exactly one action runs per click. The
     * aspect-ratio cases only pass a mode string; the others build or close dialogs, change
     * playback or set up audio effects.
     */
    @Override
    public final void onClick(View view) {
        VideoPlayerControls videoPlayerControls = this.controller;
        switch (this.actionId) {
            case 0:
                // Cases 0 and 2 to 6 differ only in the mode string given to setAspectRatio and
                // change nothing else here.
                videoPlayerControls.setAspectRatio("fitParent");
                return;
            case 1:
                videoPlayerControls.dismissMenu();
                VideoPlayerActivity videoPlayerActivity = videoPlayerControls.activity;
                // The rename-folder layout is used only for its etName text field, whose hint is
                // replaced below with the URL prompt.
                View inflateLayout = VideoStorageUtils.inflateLayout(R.layout.dialog_rename_folder, videoPlayerActivity);
                AppCompatEditText appCompatEditText = (AppCompatEditText) inflateLayout.findViewById(R.id.etName);
                appCompatEditText.setHint(videoPlayerActivity.getString(R.string.please_enter_url));
                String str = null;
                // Only the first item of the primary clip is read. Its text is kept only if it is
                // non-empty and the whole string matches Patterns.WEB_URL; matches() needs the
                // entire text to be a URL, so a clip like "see example.com" is dropped.
                try {
                    ClipData primaryClip = ((ClipboardManager) videoPlayerActivity.getSystemService("clipboard")).getPrimaryClip();
                    if (primaryClip != null) {
                        str = primaryClip.getItemAt(0).getText().toString();
                        if (TextUtils.isEmpty(str) || !Patterns.WEB_URL.matcher(str).matches()) {
                            str = null;
                        }
                    }
                } catch (Exception ignored) {
                    // Any failure while reading leaves the field empty instead of aborting the
                    // dialog, for example a first item whose getText() is null, which makes
                    // toString() throw.
                    str = null;
                }
                // Selecting the pasted URL means the first keystroke replaces it, while an
                // unchanged field can be confirmed as it is.
                if (str != null) {
                    appCompatEditText.setText(str);
                    appCompatEditText.setSelectAllOnFocus(true);
                    appCompatEditText.selectAll();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(videoPlayerActivity);
                builder.setTitle(builder.getContext().getText(R.string.network_stream));
                // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so HTML markup in the hint string is
                // rendered rather than shown as raw text.
                builder.setMessage(HtmlCompat.fromHtml(videoPlayerActivity.getString(R.string.network_url_hint), 0));
                // Both buttons get a null listener here. The positive button's real handler is
                // attached in the show listener, because AlertDialog buttons exist only once the
                // dialog is shown. A listener set directly on the button also replaces the
                // built-in one that closes the dialog on every press.
                AlertDialog.Builder setPositiveButton = builder.setView(inflateLayout).setPositiveButton(R.string.ok, null);
                AlertDialog.Builder setNegativeButton = setPositiveButton.setNegativeButton(R.string.cancel, null);
                AlertDialog create = setNegativeButton.create();
                // getButton(-1) is DialogInterface.BUTTON_POSITIVE. The handler receives the
                // controls, the text field and the dialog itself, so OK can read the entered text
                // and act on this dialog.
                create.setOnShowListener(dialog -> create.getButton(-1).setOnClickListener(new ClickHandler(14, videoPlayerControls, appCompatEditText, create)));
                // The dialog is passed to the activity rather than shown here; create() alone does
                // not put it on screen.
                videoPlayerActivity.addDialog(create);
                return;
            case 2:
                videoPlayerControls.setAspectRatio("fillParent");
                return;
            case 3:
                videoPlayerControls.setAspectRatio("wrapContent");
                return;
            case 4:
                videoPlayerControls.setAspectRatio("fitXY");
                return;
            case 5:
                videoPlayerControls.setAspectRatio("16:9");
                return;
            case 6:
                videoPlayerControls.setAspectRatio("4:3");
                return;
            case 7:
                VideoPlayerControls queueControls = videoPlayerControls;
                VideoPlayerActivity activity = queueControls.activity;
                // Inflates the queue sheet, then checks its required views in order. missingId is
                // advanced before each lookup, so when a lookup returns null the exception below
                // names that view by its full resource name, for example when rvQueueVideo is
                // absent from the layout.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.bsd_vp_video_list, null, false);
                int missingId = R.id.ivClose;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.ivClose, inflate);
                if (appCompatImageView != null) {
                    missingId = R.id.rvQueueVideo;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.rvQueueVideo, inflate);
                    if (recyclerView != null) {
                        missingId = R.id.tvTitle;
                        if (((MaterialTextView) ViewFinder.findView(R.id.tvTitle, inflate)) != null) {
                            // The cast assumes the layout's root is a RelativeLayout; any other
                            // root type throws ClassCastException here.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            TrackMenuSheet bottomSheetDialog = new TrackMenuSheet(activity, R.style.BottomsheetDialogTheme);
                            bottomSheetDialog.setContentView(relativeLayout);
                            // create() runs before show() so the dialog's design_bottom_sheet
                            // container already exists for the lookup that follows.
                            bottomSheetDialog.create();

                            View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                            if (findViewById != null) {
                                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(findViewById);
                                // The container's own background is cleared, so only the inflated
                                // layout's background is visible. Expanded state with
                                // skipCollapsed and dragging turned off keeps the sheet fully open
                                // and stops the user from dragging it down.
                                findViewById.setBackgroundResource(android.R.color.transparent);
                                if (findViewById.getLayoutParams() != null) {
                                    sheetBehavior.setSkipCollapsed(true);
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    sheetBehavior.setDraggable(false);
                                }
                            }

                            // The close icon is bound to this sheet instance, so it dismisses only
                            // the sheet created by this click.
                            appCompatImageView.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 7));
                            bottomSheetDialog.show();

                            ArrayList videoList = activity.videoList;

                            // Item taps go through DispatchCallback, which is built with the
                            // controls and this sheet.
                            DispatchCallback dispatchCallback = new DispatchCallback(queueControls, 11, bottomSheetDialog);

                            IconRowAdapter videoListAdapter = new IconRowAdapter(videoList, dispatchCallback);

                            // The adapter's fragment field holds the playing video. It is replaced
                            // and the list redrawn only when it differs by reference from the
                            // activity's current video.
                            VideoFile currentVideo = activity.currentVideo;
                            if (videoListAdapter.fragment != currentVideo) {
                                videoListAdapter.fragment = currentVideo;
                                videoListAdapter.notifyDataSetChanged();
                            }

                            recyclerView.setAdapter(videoListAdapter);
                            return;
                        }
                    }
                }
                // Reached only when one of the three required views is absent. The nested checks
                // fall through to this line with missingId naming that view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

            case 8:
                // Cases 8, 10 and 12 each test for null and for isShowing, so a click before the
                // dialog was ever built, or after it closed, does nothing.
                Dialog dialog2 = videoPlayerControls.abRepeatDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    videoPlayerControls.abRepeatDialog.dismiss();
                    return;
                }
                return;
            case 9:
                // The icon refresh runs after the toggle, so it sees the state that togglePlayback
                // leaves.
                videoPlayerControls.togglePlayback();
                videoPlayerControls.updatePlayPauseIcon();
                return;
            case 10:
                Dialog dialog3 = videoPlayerControls.bookmarkDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    videoPlayerControls.bookmarkDialog.dismiss();
                    return;
                }
                return;
            case 11:
                VideoPlayerActivity videoPlayerActivity2 = videoPlayerControls.activity;
                // Videos opened through an external share, and videos with no media id, cannot be
                // bookmarked and get a retry toast instead.
                if (!videoPlayerActivity2.externalShare && videoPlayerActivity2.currentVideo.mediaId != null) {
                    // Only a positive duration leads to a bookmark; a zero or negative duration
                    // returns quietly, without the retry toast.
                    IjkVideoView ijkVideoView = videoPlayerControls.videoView;
                    long currentPosition = ijkVideoView.getCurrentPosition();
                    long duration = ijkVideoView.getDuration();
                    if (duration > 0) {
                        // The dot position is a per-mille of the duration. Position 30000 of
                        // duration 120000 gives 30000 * 1000 / 120000 = 250. Multiplying first
                        // matters: 30000 / 120000 would truncate to 0 before scaling. The same
                        // value is drawn on the seek bar and stored in the entry.
                        long dotPosition = (currentPosition * 1000) / duration;
                        ((DottedSeekBar) videoPlayerControls.bookmarkBinding.seekBar).setDot((int) dotPosition);
                        VideoFile videoFile = videoPlayerActivity2.currentVideo;
                        // The same formatted time fills the label and the last ReadEntry argument,
                        // so the label is "Bookmark at " followed by exactly that text.
                        String formatTime = VideoPlayerControls.formatTime(currentPosition);
                        VideoUtils.INSTANCE.getClass();
                        // These Kotlin Intrinsics checks throw a NullPointerException naming
                        // currentVideoFile or id when either is null. Here the id is already known
                        // to be non-null, because the branch tested mediaId before entering.
                        Intrinsics.checkNotNullParameter(videoFile, "currentVideoFile");
                        String id = videoFile.mediaId;
                        Intrinsics.checkNotNullExpressionValue(id, "id");
                        // The media id must hold a decimal long, because it is saved as the
                        // bookmark's numeric key. Any other text makes Long.parseLong throw
                        // NumberFormatException.
                        long parseLong = Long.parseLong(id);
                        StringBuilder label = new StringBuilder("Bookmark at ");
                        label.append(formatTime);
                        // The entry takes 0 as its first value, then the parsed media id, the
                        // per-mille dot position, the label and the time text. The dot is set on
                        // the seek bar before the save starts, so the marker appears whatever the
                        // save's outcome.
                        ReadEntry bookmark = new ReadEntry(0L, parseLong, dotPosition, label.toString(), formatTime);
                        // The save is handed to CoroutineLauncher with the scope obtained for the
                        // activity. No result or toast is reported here; the click returns right
                        // after the launch.
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(videoPlayerActivity2), null, null, new TransactionLauncherCoroutine(bookmark, null), 3);
                        return;
                    }
                    return;
                }
                // Reached for external shares and for videos without a media id; nothing is saved
                // in that case.
                VideoUtils.showToast(videoPlayerActivity2, R.string.please_try_again);
                return;
            case 12:
                Dialog dialog4 = videoPlayerControls.extraDialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    videoPlayerControls.extraDialog.dismiss();
                    return;
                }
                return;
            case 13:
                // Closes the menu and hides the controls before the sheet is built. bookmarkDialog
                // is read only after initBookmarkSheet returns, so whatever dialog that call sets
                // up is the one shown.
                videoPlayerControls.dismissMenu();
                videoPlayerControls.hideControlsNow(false);
                videoPlayerControls.initBookmarkSheet();
                videoPlayerControls.bookmarkDialog.show();
                return;
            default:
                VideoPlayerControls controls = videoPlayerControls;
                // Like the bookmark case, the equalizer branch first closes the menu and hides the
                // controls. extraDialog is shown only at the very end, after all effects and views
                // are set up.
                controls.dismissMenu();
                controls.hideControlsNow(false);
                VideoPlayerActivity activity2 = controls.activity;
                EqualizerViews equalizerViews = controls.gestureState;
                // The equalizer sheet is inflated and bound only once, then reused.
                equalizerSheet:
                if (equalizerViews == null || controls.extraDialog == null) {
                    View inflate2 = LayoutInflater.from(activity2).inflate(R.layout.bsd_vp_equalizer, null, false);
                    // Same pattern as the queue sheet: missingViewId is set before each lookup, so
                    // the exception names the first absent view. Several views are only checked
                    // for presence and not kept, but every listed ID must exist in the layout or
                    // the sheet cannot open.
                    int missingViewId = R.id.controller3D;
                    AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findView(R.id.controller3D, inflate2);
                    if (appCompatSeekBar != null) {
                        missingViewId = R.id.controllerBass;
                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewFinder.findView(R.id.controllerBass, inflate2);
                        if (appCompatSeekBar2 != null) {
                            missingViewId = R.id.equalizerContainer;
                            if (((ConstraintLayout) ViewFinder.findView(R.id.equalizerContainer, inflate2)) != null) {
                                missingViewId = R.id.ivClose;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(R.id.ivClose, inflate2);
                                if (appCompatImageView2 != null) {
                                    missingViewId = R.id.llSeek1;
                                    if (((LinearLayout) ViewFinder.findView(R.id.llSeek1, inflate2)) != null) {
                                        missingViewId = R.id.llSeek2;
                                        if (((LinearLayout) ViewFinder.findView(R.id.llSeek2, inflate2)) != null) {
                                            missingViewId = R.id.llSeek3;
                                            if (((LinearLayout) ViewFinder.findView(R.id.llSeek3, inflate2)) != null) {
                                                missingViewId = R.id.llSeek4;
                                                if (((LinearLayout) ViewFinder.findView(R.id.llSeek4, inflate2)) != null) {
                                                    missingViewId = R.id.llSeek5;
                                                    if (((LinearLayout) ViewFinder.findView(R.id.llSeek5, inflate2)) != null) {
                                                        missingViewId = R.id.llSeekProgress;
                                                        if (((ConstraintLayout) ViewFinder.findView(R.id.llSeekProgress, inflate2)) != null) {
                                                            missingViewId = R.id.mainVerticalSeekBar;
                                                            VerticalSeekBar verticalSeekBar = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar, inflate2);
                                                            if (verticalSeekBar != null) {
                                                                missingViewId = R.id.mainVerticalSeekBar2;
                                                                VerticalSeekBar verticalSeekBar2 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar2, inflate2);
                                                                if (verticalSeekBar2 != null) {
                                                                    missingViewId = R.id.mainVerticalSeekBar3;
                                                                    VerticalSeekBar verticalSeekBar3 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar3, inflate2);
                                                                    if (verticalSeekBar3 != null) {
                                                                        missingViewId = R.id.mainVerticalSeekBar4;
                                                                        VerticalSeekBar verticalSeekBar4 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar4, inflate2);
                                                                        if (verticalSeekBar4 != null) {
                                                                            missingViewId = R.id.mainVerticalSeekBar5;
                                                                            VerticalSeekBar verticalSeekBar5 = (VerticalSeekBar) ViewFinder.findView(R.id.mainVerticalSeekBar5, inflate2);
                                                                            if (verticalSeekBar5 != null) {
                                                                                missingViewId = R.id.rvEqualizer;
                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(R.id.rvEqualizer, inflate2);
                                                                                if (recyclerView2 != null) {
                                                                                    missingViewId = R.id.spinnerReverbItem;
                                                                                    Spinner spinner = (Spinner) ViewFinder.findView(R.id.spinnerReverbItem, inflate2);
                                                                                    if (spinner != null) {
                                                                                        missingViewId = R.id.tbEqualizer;
                                                                                        ToggleButton toggleButton = (ToggleButton) ViewFinder.findView(R.id.tbEqualizer, inflate2);
                                                                                        if (toggleButton != null) {
                                                                                            missingViewId = R.id.tbSoundBalance;
                                                                                            ToggleButton toggleButton2 = (ToggleButton) ViewFinder.findView(R.id.tbSoundBalance, inflate2);
                                                                                            if (toggleButton2 != null) {
                                                                                                missingViewId = R.id.textView1;
                                                                                                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findView(R.id.textView1, inflate2);
                                                                                                if (materialTextView != null) {
                                                                                                    missingViewId = R.id.textView2;
                                                                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findView(R.id.textView2, inflate2);
                                                                                                    if (materialTextView2 != null) {
                                                                                                        missingViewId = R.id.textView3;
                                                                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findView(R.id.textView3, inflate2);
                                                                                                        if (materialTextView3 != null) {
                                                                                                            missingViewId = R.id.textView4;
                                                                                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findView(R.id.textView4, inflate2);
                                                                                                            if (materialTextView4 != null) {
                                                                                                                missingViewId = R.id.textView5;
                                                                                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewFinder.findView(R.id.textView5, inflate2);
                                                                                                                if (materialTextView5 != null) {
                                                                                                                    missingViewId = R.id.tv0;
                                                                                                                    if (((MaterialTextView) ViewFinder.findView(R.id.tv0, inflate2)) != null) {
                                                                                                                        missingViewId = R.id.tv15;
                                                                                                                        if (((MaterialTextView) ViewFinder.findView(R.id.tv15, inflate2)) != null) {
                                                                                                                            missingViewId = R.id.tvBassBoost;
                                                                                                                            if (((MaterialTextView) ViewFinder.findView(R.id.tvBassBoost, inflate2)) != null) {
                                                                                                                                missingViewId = R.id.tvReverbItem;
                                                                                                                                if (((AppCompatImageView) ViewFinder.findView(R.id.tvReverbItem, inflate2)) != null) {
                                                                                                                                    missingViewId = R.id.tvReverbTitle;
                                                                                                                                    if (((MaterialTextView) ViewFinder.findView(R.id.tvReverbTitle, inflate2)) != null) {
                                                                                                                                        missingViewId = R.id.tvSoundBalance;
                                                                                                                                        if (((MaterialTextView) ViewFinder.findView(R.id.tvSoundBalance, inflate2)) != null) {
                                                                                                                                            missingViewId = R.id.tvTitle;
                                                                                                                                            if (((MaterialTextView) ViewFinder.findView(R.id.tvTitle, inflate2)) != null) {
                                                                                                                                                missingViewId = R.id.tvVirtualize;
                                                                                                                                                if (((MaterialTextView) ViewFinder.findView(R.id.tvVirtualize, inflate2)) != null) {
                                                                                                                                                    missingViewId = R.id.tvm15;
                                                                                                                                                    if (((MaterialTextView) ViewFinder.findView(R.id.tvm15, inflate2)) != null) {
                                                                                                                                                        // The chained assignment stores the new holder both
                                                                                                                                                        // in gestureState and in the local equalizerViews.
                                                                                                                                                        // The local copy is what setContentView reads below.
                                                                                                                                                        // The root cast assumes the layout's root is a
                                                                                                                                                        // NestedScrollView.
                                                                                                                                                        equalizerViews = controls.gestureState = new EqualizerViews((NestedScrollView) inflate2, appCompatSeekBar, appCompatSeekBar2, appCompatImageView2, verticalSeekBar, verticalSeekBar2, verticalSeekBar3, verticalSeekBar4, verticalSeekBar5, recyclerView2, spinner, toggleButton, toggleButton2, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5);
                                                                                                                                                        // The dialog is created only after every lookup has
                                                                                                                                                        // succeeded, so a failed lookup leaves extraDialog
                                                                                                                                                        // as it was.
                                                                                                                                                        controls.extraDialog = new TrackMenuSheet(activity2, R.style.BottomsheetDialogTheme);

                                                                                                                                                        Dialog bottomSheetDialog1 = controls.extraDialog;
                                                                                                                                                        (bottomSheetDialog1).setContentView(equalizerViews.sheetContent);

                                                                                                                                                        // getParent() is read after setContentView, so it
                                                                                                                                                        // returns the container the dialog placed the
                                                                                                                                                        // content in. That behavior is passed to the show
                                                                                                                                                        // listener together with the controls.
                                                                                                                                                        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) equalizerViews.sheetContent.getParent());
                                                                                                                                                        controls.extraDialog.setOnShowListener(new BottomSheetShowListener(controls, behavior, 3));
                                                                                                                                                        Dialog dialog5 = controls.extraDialog;
                                                                                                                                                        dialog5.create();

                                                                                                                                                        // Same styling as the queue sheet, with a
                                                                                                                                                        // transparent container, skipCollapsed and no
                                                                                                                                                        // dragging, but STATE_EXPANDED is not set on this
                                                                                                                                                        // path.
                                                                                                                                                        View findViewById2 = controls.extraDialog.findViewById(R.id.design_bottom_sheet);
                                                                                                                                                        if (findViewById2 != null) {
                                                                                                                                                            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(findViewById2);
                                                                                                                                                            findViewById2.setBackgroundResource(android.R.color.transparent);
                                                                                                                                                            if (findViewById2.getLayoutParams() != null) {
                                                                                                                                                                bottomSheetBehavior.setSkipCollapsed(true);
                                                                                                                                                                bottomSheetBehavior.setDraggable(false);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // The close button uses action 12, which dismisses
                                                                                                                                                        // extraDialog.
                                                                                                                                                        controls.gestureState.closeButton.setOnClickListener(new PlayerActionClickListener(controls, 12));
                                                                                                                                                        // Leaving the labeled block skips the throw below,
                                                                                                                                                        // which runs only when a lookup fails.
                                                                                                                                                        break equalizerSheet;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingViewId)));
                }
                // All three effects attach to the video view's current audio session with priority
                // 0. The equalizer is created only while the field is null and is then kept across
                // openings. Bass boost and reverb are released and rebuilt on every opening.
                int audioSessionId = controls.videoView.getAudioSessionId();
                if (controls.equalizer == null) {
                    controls.equalizer = new Equalizer(0, audioSessionId);
                }
                try {
                    // The isEqualizerOn preference, default false, can only switch the equalizer
                    // on here, never off. Exceptions from the effect are swallowed, so a failing
                    // effect still lets the sheet open.
                    if (PrefsAdRequestHelper.getBoolPref("isEqualizerOn", false) && !controls.equalizer.getEnabled()) {
                        controls.equalizer.setEnabled(true);
                    }
                } catch (Exception ignored) {

                }
                // Shared defaults are created the first time the static field is null: reverb
                // preset 0 and bass strength 52. Later openings keep whatever values were stored
                // there.
                if (ViewFinder.equalizerState == null) {
                    EqualizerState state = new EqualizerState();
                    ViewFinder.equalizerState = state;
                    state.reverbPreset = 0;
                    state.bassStrength = 52;
                }
                // This only clears ViewFinder.enabled. Bass boost and reverb below take their
                // enabled state from that flag, so an equalizer that is off leaves both of them
                // off too.
                if (!controls.equalizer.getEnabled()) {
                    ViewFinder.enabled = false;
                }
                // presetIndex is set to 5 and then used as the length of volumeLevels and as the
                // band count of the slider loop, which maps bands 0 to 4 onto the five slider
                // views.
                controls.presetIndex = 5;
                controls.volumeLevels = new float[controls.presetIndex];
                if (controls.bassBoost != null) {
                    // Releases the previous BassBoost's native resources before the field is
                    // overwritten with a new effect on the same session.
                    controls.bassBoost.release();
                }
                controls.bassBoost = new BassBoost(0, audioSessionId);
                controls.bassBoost.setEnabled(ViewFinder.enabled);
                // BassBoost.Settings parses the string form from toString(), giving a settings
                // object whose strength, on the 0 to 1000 scale, is replaced by the saved value
                // before it is applied.
                String settings = controls.bassBoost.getProperties().toString();
                BassBoost.Settings settings2 = new BassBoost.Settings(settings);
                settings2.strength = ViewFinder.equalizerState.bassStrength;
                controls.bassBoost.setProperties(settings2);
                if (controls.presetReverb != null) {
                    controls.presetReverb.release();
                    // Setting the field to null after release keeps a released reverb from staying
                    // in the field if the new construction throws.
                    controls.presetReverb = null;
                }
                try {
                    // If construction throws, the field stays null. The null check below covers
                    // that case.
                    controls.presetReverb = new PresetReverb(0, audioSessionId);
                } catch (Exception ignored) {

                }

                PresetReverb presetReverb = controls.presetReverb;
                if (presetReverb != null) {
                    try {
                        // A preset value the effect rejects makes setPreset throw. That is
                        // ignored, and the enabled state is still applied.
                        presetReverb.setPreset(ViewFinder.equalizerState.reverbPreset);
                    } catch (Exception ignored) {

                    }
                    controls.presetReverb.setEnabled(ViewFinder.enabled);
                }

                ((ToggleButton) controls.gestureState.equalizerToggle).setChecked(ViewFinder.enabled);
                ((ToggleButton) controls.gestureState.equalizerToggle).setOnCheckedChangeListener(new EqualizerToggleListener(controls, 2));
                ((ToggleButton) controls.gestureState.soundBalanceToggle).setChecked(PrefsAdRequestHelper.getBoolPref("isSoundBalanceOn", true));
                ((ToggleButton) controls.gestureState.soundBalanceToggle).setOnCheckedChangeListener(new SoundBalanceToggleListener(13));
                // presetIndex 0 means manual band levels from bandLevels. Any other value n is
                // the list's row n, the equalizer's preset n - 1 (as selectPreset applies it). The
                // saved array must have at least getNumberOfBands() entries, or indexing throws
                // ArrayIndexOutOfBoundsException.
                int n = ViewFinder.presetIndex;
                int[] savedLevels = ViewFinder.bandLevels;
                // Example: a stored presetIndex of 3 applies device preset 2. A stored 0 writes
                // bandLevels[0] up to the last band, one call per band.
                if (n == 0) {
                    // Each saved value is cast to short because setBandLevel takes its millibel
                    // level as a short.
                    for (short bandIndex = 0; bandIndex < controls.equalizer.getNumberOfBands(); bandIndex++) {
                        controls.equalizer.setBandLevel(bandIndex, (short) savedLevels[bandIndex]);
                    }
                } else {
                    controls.equalizer.usePreset((short) (n - 1));
                }
                // Bass and reverb slider positions come from the live effects while
                // ViewFinder.initialized is false, and from the saved ViewFinder levels once it is
                // set.
                if (!ViewFinder.initialized) {
                    BassBoost bassBoost = controls.bassBoost;
                    int bassProgress = 0;
                    if (bassBoost != null) {
                        try {
                            // Strength on the 0 to 1000 scale is mapped to 0 to 19 with integer
                            // division: 1000 gives 19, 500 gives 9, and anything below 53 gives 0.
                            // A failure is printed and leaves the progress at 0.
                            bassProgress = (bassBoost.getRoundedStrength() * 19) / 1000;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    PresetReverb presetReverb2 = controls.presetReverb;
                    if (presetReverb2 != null) {
                        try {
                            // The reverb preset is scaled the same way from 0 to 6: preset 3 gives
                            // 57 / 6 = 9, preset 6 gives 19. The result is kept in
                            // aspectRatioIndex and read back a few lines below.
                            controls.aspectRatioIndex = (presetReverb2.getPreset() * 19) / 6;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A computed progress of 0 is shown as 1. For example, the default bass
                    // strength 52 gives 52 * 19 / 1000 = 0, so the slider starts at 1.
                    if (bassProgress == 0) {
                        ((AppCompatSeekBar) controls.gestureState.bassSeek).setProgress(1);
                    } else {
                        ((AppCompatSeekBar) controls.gestureState.bassSeek).setProgress(bassProgress);
                    }

                    int reverbProgress = controls.aspectRatioIndex;
                    if (reverbProgress == 0) {
                        ((AppCompatSeekBar) controls.gestureState.reverbSeek).setProgress(1);
                    } else {
                        ((AppCompatSeekBar) controls.gestureState.reverbSeek).setProgress(reverbProgress);
                    }
                } else {
                    // Saved levels use the same scaling: a bassLevel of 750 gives 14250 / 1000 =
                    // 14, and a reverbLevel of 4 gives 76 / 6 = 12. Zero results are again shown
                    // as 1.
                    int savedBassProgress = (ViewFinder.bassLevel * 19) / 1000;
                    controls.aspectRatioIndex = (ViewFinder.reverbLevel * 19) / 6;
                    if (savedBassProgress == 0) {
                        ((AppCompatSeekBar) controls.gestureState.bassSeek).setProgress(1);
                    } else {
                        ((AppCompatSeekBar) controls.gestureState.bassSeek).setProgress(savedBassProgress);
                    }

                    int savedReverbProgress = controls.aspectRatioIndex;
                    if (savedReverbProgress == 0) {
                        ((AppCompatSeekBar) controls.gestureState.reverbSeek).setProgress(1);
                    } else {
                        ((AppCompatSeekBar) controls.gestureState.reverbSeek).setProgress(savedReverbProgress);
                    }
                }

                ((AppCompatSeekBar) controls.gestureState.reverbSeek).invalidate();
                ((AppCompatSeekBar) controls.gestureState.bassSeek).setOnSeekBarChangeListener(new SeekBarChangeListener(controls, 3));
                ((AppCompatSeekBar) controls.gestureState.reverbSeek).setOnSeekBarChangeListener(new SeekBarChangeListener(controls, 0));
                // The band level range is in millibels. Each level has the lower bound subtracted,
                // so slider progress starts at 0. With a range of -1500 to 1500, each slider's max
                // is 3000 and a level of 0 sits at 1500.
                short minLevel = controls.equalizer.getBandLevelRange()[0];
                short maxLevel = controls.equalizer.getBandLevelRange()[1];
                // Runs for bands 0 to 4 because presetIndex was just set to 5. Each pass labels,
                // positions and wires one slider.
                for (short band = 0; band < controls.presetIndex; band++) {
                    TextView textView = new TextView(activity2);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    StringBuilder sb = new StringBuilder();
                    // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz: 60000
                    // becomes "60Hz" and 14000000 becomes "14000Hz".
                    sb.append(controls.equalizer.getCenterFreq(band) / 1000);
                    sb.append("Hz");
                    textView.setText(sb.toString());
                    LinearLayout linearLayout5 = new LinearLayout(activity2);
                    linearLayout5.setOrientation(LinearLayout.VERTICAL);
                    TextView textView2 = new TextView(activity2);
                    textView2.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                    textView2.setTextColor(Color.parseColor("#FFFFFF"));
                    StringBuilder sb2 = new StringBuilder();
                    // Millibels divided by 100 give decibels with integer division, so -1500
                    // becomes "-15dB" and 1500 becomes "15dB".
                    sb2.append(minLevel / 100);
                    sb2.append("dB");
                    textView2.setText(sb2.toString());
                    TextView textView3 = new TextView(activity2);
                    textView2.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    textView3.setTextColor(Color.parseColor("#FFFFFF"));
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(maxLevel / 100);
                    sb3.append("dB");
                    textView3.setText(sb3.toString());
                    new LinearLayout.LayoutParams(-1, -2).weight = 1.0f;
                    VerticalSeekBar verticalSeekBar6 = new VerticalSeekBar(activity2);
                    TextView textView4 = new TextView(activity2);
                    // Only indices 0 to 4 have slider and label views from the sheet. The seek bar
                    // and text view created just above are replaced by those views.
                    if (band == 0) {
                        verticalSeekBar6 =(VerticalSeekBar) controls.gestureState.band1;
                        textView4 = (MaterialTextView) controls.gestureState.label1;
                    } else if (band == 1) {
                        verticalSeekBar6 = (VerticalSeekBar) controls.gestureState.band2;
                        textView4 = (MaterialTextView) controls.gestureState.label2;
                    } else if (band == 2) {
                        verticalSeekBar6 = (VerticalSeekBar) controls.gestureState.band3;
                        textView4 = (MaterialTextView) controls.gestureState.label3;
                    } else if (band == 3) {
                        verticalSeekBar6 = (VerticalSeekBar) controls.gestureState.band4;
                        textView4 = (MaterialTextView) controls.gestureState.label4;
                    } else if (band == 4) {
                        verticalSeekBar6 = (VerticalSeekBar) controls.gestureState.band5;
                        textView4 = (MaterialTextView) controls.gestureState.label5;
                    }
                    // bandSliders keeps the slider for each band, and setId(band) tags every
                    // slider with its band index.
                    controls.bandSliders[band] = verticalSeekBar6;
                    verticalSeekBar6.setId(band);
                    verticalSeekBar6.setMaxValue(maxLevel - minLevel);
                    // The visible label is the centre-frequency text built on textView, copied
                    // onto the band's label view.
                    textView4.setText(textView.getText());
                    textView4.setTextColor(-1);
                    textView4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    // Once initialized is set, sliders take their position from bandLevels
                    // instead of reading the equalizer.
                    if (ViewFinder.initialized) {
                        // Both volumeLevels and slider progress hold the level minus the minimum.
                        // A saved -300 with a minimum of -1500 gives 1200.
                        controls.volumeLevels[band] = (float) (savedLevels[band] - minLevel);
                        verticalSeekBar6.setProgress(savedLevels[band] - minLevel);
                    } else {
                        controls.volumeLevels[band] = (float) (controls.equalizer.getBandLevel(band) - minLevel);
                        verticalSeekBar6.setProgress(controls.equalizer.getBandLevel(band) - minLevel);
                        // The live level is also written into the shared bandLevels array, so the
                        // saved-level paths and the manual restore above have a value to read for
                        // this band.
                        savedLevels[band] = controls.equalizer.getBandLevel(band);
                        ViewFinder.initialized = true;
                    }
                    // The listener receives the band index, the minimum level and the slider,
                    // which are the same values used above to turn a level into progress.
                    verticalSeekBar6.setOnProgressChangeListener(new BandProgressListener(controls, band, minLevel, verticalSeekBar6, 1));
                    // This runs inside the band loop, so the preset list, its adapter and the
                    // reverb spinner adapter are set up again on each pass, and the adapters from
                    // the last pass stay attached.
                    ArrayList presetNames = new ArrayList();
                    // Entry 0 is the manual entry, matching presetIndex 0 above. Device presets
                    // follow from index 1.
                    presetNames.add("Custom");
                    for (short preset = 0; preset < controls.equalizer.getNumberOfPresets(); preset++) {
                        presetNames.add(controls.equalizer.getPresetName(preset));
                    }
                    // A row pick is routed to controls.selectPreset through a method reference
                    // passed to the adapter.
                    EqualizerModeListener presetCallback = controls::selectPreset;
                    EqualizerModeAdapter seekAdapter = new EqualizerModeAdapter(presetNames, presetCallback);
                    // A saved selection is highlighted only when it is non-zero. The adapter is
                    // redrawn only when its selected index actually changes.
                    if (ViewFinder.initialized) {
                        int selected = ViewFinder.presetIndex;
                        if (selected != 0) {
                            long selectedIndex = (long) selected;
                            if (seekAdapter.selectedIndex != selectedIndex) {
                                seekAdapter.selectedIndex = selectedIndex;
                                seekAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // With reverseLayout true, the horizontal list lays out from its end, so
                    // "Custom" at index 0 sits at the right edge in a left-to-right layout.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity2, LinearLayoutManager.HORIZONTAL, true);
                    ((RecyclerView) controls.gestureState.equalizerList).setLayoutManager(linearLayoutManager);
                    ((RecyclerView) controls.gestureState.equalizerList).setAdapter(seekAdapter);
                    verticalSeekBar6.setOnPressListener(new UiUpdateCallback(seekAdapter, 6));
                    verticalSeekBar6.setOnReleaseListener(new MultiCaseFunction(11));
                    ((ToggleButton) controls.gestureState.equalizerToggle).isChecked();
                    // One drawable instance is set as the thumb placeholder on all five band
                    // sliders.
                    Drawable drawable = ContextCompat.getDrawable(activity2, R.drawable.vp_seekbar_thumb);
                    ((VerticalSeekBar) controls.gestureState.band1).setThumbPlaceholderDrawable(drawable);
                    ((VerticalSeekBar) controls.gestureState.band2).setThumbPlaceholderDrawable(drawable);
                    ((VerticalSeekBar) controls.gestureState.band3).setThumbPlaceholderDrawable(drawable);
                    ((VerticalSeekBar) controls.gestureState.band4).setThumbPlaceholderDrawable(drawable);
                    ((VerticalSeekBar) controls.gestureState.band5).setThumbPlaceholderDrawable(drawable);
                    // controls.bandLevels receives the two-entry [min, max] range array, not
                    // per-band levels.
                    controls.bandLevels = controls.equalizer.getBandLevelRange();
                    ArrayList reverbNames = new ArrayList();
                    // The adapter is built on reverbNames before the list is filled. ArrayAdapter
                    // keeps the list it is given, so the six names added next, at indices 0 to 5,
                    // appear in the spinner.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(activity2, R.layout.spinner_item, reverbNames);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    reverbNames.add("None");
                    reverbNames.add("Small Room");
                    reverbNames.add("Meddle Room");
                    reverbNames.add("Large Room");
                    reverbNames.add("Medium Hall");
                    reverbNames.add("Large Hall");
                    ((Spinner) controls.gestureState.spinner).setAdapter(arrayAdapter);
                    // The saved reverb selection is restored only while the equalizer is enabled
                    // and only when it is non-zero. Otherwise the spinner stays at index 0,
                    // "None".
                    if (controls.equalizer.getEnabled()) {
                        int reverbSelection = ViewFinder.reverbSelection;
                        if (reverbSelection != 0) {
                            ((Spinner) controls.gestureState.spinner).setSelection(reverbSelection);
                        }
                    }

                    ((Spinner) controls.gestureState.spinner).setOnItemSelectedListener(new PresetSelectionListener(controls, 3));
                }
                // Reached on both paths, so a freshly built sheet and a reused one get the same
                // effect and slider setup before they appear.
                controls.extraDialog.show();
                return;
        }
    }
}
