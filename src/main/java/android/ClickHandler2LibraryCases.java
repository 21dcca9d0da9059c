package android;

// The first commit's ClickHandler2 as it stood, kept whole under this name: its cases that copy
// library internals (g7 notes) cannot compile against the served libraries, so ClickHandler2 keeps
// the app's cases and the public library routes. This copy stays out of the build.

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerControlView;
import androidx.viewpager.widget.ViewPager;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.activity.TaskDownloadActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.HowToActivity;
import com.lornerex.videoplayer.LanguageActivity;
import com.lornerex.videoplayer.PermissionActivity;
import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.homePrivate.PatternActivity;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.simplemobiletools.commons.views.BiometricIdTab;
import com.simplemobiletools.commons.views.FingerprintTab;
import com.simplemobiletools.commons.views.bottomactionmenu.BottomActionMenuView;

import java.util.ArrayList;

/**
 * One click listener for many unrelated targets. kind selects the branch, and target must have the
 * type that branch casts to, or onClick throws ClassCastException. Kinds outside 0 to 28 fall to
 * the default branch.
 */
public final class ClickHandler2LibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2LibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            // This branch always ends by throwing; it never returns normally.
            case 0:
                int biometricTabField = BiometricIdTab.v;
                Intrinsics.checkNotNullParameter((BiometricIdTab) target, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("biometricPromptHost");
                throw null;
            // Toggles the popup. A click while it is showing dismisses it and detaches its
            // content. Otherwise the clicked view becomes the anchor, and the list is built and
            // shown.
            case 1:
                int menuViewField = BottomActionMenuView.f;
                BottomActionMenuView menuView = (BottomActionMenuView) target;
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                ActionModeHost actionModeHost = menuView.d;
                if (actionModeHost != null && actionModeHost.popup.isShowing()) {
                    ActionModeHost actionModeHost2 = menuView.d;
                    if (actionModeHost2 != null) {
                        PopupWindow popup = actionModeHost2.popup;
                        popup.dismiss();
                        popup.setContentView(null);
                        return;
                    }
                    return;
                }
                ActionModeHost actionModeHost3 = menuView.d;
                if (actionModeHost3 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    actionModeHost3.anchor = view;
                    Context context = actionModeHost3.context;
                    ListView listView = new ListView(context);
                    ActionModeAdapter actionModeAdapter = actionModeHost3.adapter;
                    listView.setAdapter(actionModeAdapter);
                    listView.setFocusable(true);
                    listView.setDivider(null);
                    listView.setFocusableInTouchMode(true);
                    listView.setClipToPadding(false);
                    listView.setVerticalScrollBarEnabled(true);
                    listView.setHorizontalScrollBarEnabled(false);
                    listView.setClipToOutline(true);
                    listView.setElevation(3.0F);
                    listView.setPaddingRelative(actionModeHost3.paddingLeft, actionModeHost3.paddingTop, actionModeHost3.paddingRight, actionModeHost3.paddingBottom);
                    if (VersionChecks.isAtLeastR()) {
                        ToastUtils.getWindowManager(context).getCurrentWindowMetrics().getBounds().width();
                    } else {
                        ToastUtils.getWindowManager(context).getDefaultDisplay().getWidth();
                    }
                    FrameLayout frameLayout = new FrameLayout(context);
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    if (actionModeAdapter.getCount() > 0) {
                        actionModeAdapter.getItemViewType(0);
                        actionModeAdapter.getView(0, null, frameLayout);
                        throw null;
                    }
                    PopupWindow popupWindow = actionModeHost3.popup;
                    Drawable background = popupWindow.getBackground();
                    Rect rect = actionModeHost3.padding;
                    int popupWidth = actionModeHost3.baseWidth;
                    // The popup width is the base width plus the background's left and right
                    // padding. For example, a base of 200 with 8 and 8 padding gives 216.
                    if (background != null) {
                        background.getPadding(rect);
                        popupWidth += rect.left + rect.right;
                    }
                    actionModeHost3.popupWidth = popupWidth;
                    popupWindow.setContentView(listView);
                    Drawable contentBackground = popupWindow.getBackground();
                    if (contentBackground != null) {
                        contentBackground.getPadding(rect);
                        int top = rect.top;
                    } else {
                        rect.setEmpty();
                    }
                    View view2 = actionModeHost3.anchor;
                    Intrinsics.checkNotNull(view2);
                    popupWindow.getMaxAvailableHeight(view2, 0);
                    FrameLayout frameLayout2 = new FrameLayout(context);
                    // 1073741824 is MeasureSpec.EXACTLY, and 0 is MeasureSpec.UNSPECIFIED.
                    View.MeasureSpec.makeMeasureSpec(actionModeHost3.popupWidth, 1073741824);
                    if (actionModeAdapter.getCount() > 0) {
                        actionModeAdapter.getItemViewType(0);
                        actionModeAdapter.getView(0, null, frameLayout2);
                        throw null;
                    }
                    // The height is fixed at 0 here, and that value is used for the layout params
                    // and the popup size below.
                    actionModeHost3.popupHeight = 0;
                    listView.setLayoutParams(new ViewGroup.LayoutParams(actionModeHost3.popupWidth, actionModeHost3.popupHeight));
                    PopupCompat.setWindowLayoutType(popupWindow, 1002);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setWidth(actionModeHost3.popupWidth);
                    popupWindow.setHeight(actionModeHost3.popupHeight);
                    View contentView = popupWindow.getContentView();
                    Intrinsics.checkNotNullExpressionValue(contentView, "popup.contentView");
                    Rect rect2 = new Rect();
                    contentView.getWindowVisibleDisplayFrame(rect2);
                    int width = rect2.width();
                    int height = rect2.height();
                    int widthSpec = actionModeHost3.popupWidth;
                    // A size of -1 (MATCH_PARENT) measures to the visible frame, -2 (WRAP_CONTENT)
                    // measures unspecified, and any other value measures exactly.
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSpec == -1 ? width : View.MeasureSpec.getSize(widthSpec), widthSpec == -2 ? 0 : 1073741824);
                    int heightSpec = actionModeHost3.popupHeight;
                    contentView.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightSpec == -1 ? height : View.MeasureSpec.getSize(heightSpec), heightSpec == -2 ? 0 : 1073741824));
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // 80 is Gravity.BOTTOM. The x offset lines the popup's right edge up with the
                    // anchor's right edge. For example, an anchor at 500 that is 100 wide, with a
                    // 300 wide popup, gives 300, so the popup spans 300 to 600. y is twice the
                    // anchor height from the bottom.
                    popupWindow.showAtLocation(contentView, 80, location[0] - (actionModeHost3.popupWidth - view.getWidth()), view.getHeight() * 2);
                    return;
                }
                return;
            case 2:
                // profileInstallerHolder.target must be a BrowserHomeActivity, which both starts
                // the activity and serves as the intent's context.
                ProfileInstallerHolder profileInstallerHolder = (ProfileInstallerHolder) target;
                profileInstallerHolder.getClass();
                ((BrowserHomeActivity) profileInstallerHolder.target).startActivity(new Intent((BrowserHomeActivity) profileInstallerHolder.target, (Class<?>) TaskDownloadActivity.class));
                return;
            case 3:
                SearchController searchController = (SearchController) target;
                EditText editText = searchController.searchInput;
                // Nothing happens when searchInput is null. Otherwise the text is cleared, and
                // refresh runs even when getText returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchController.refresh();
                    return;
                }
                return;
            // Kinds 4 to 7 only set a flag on the view model; nothing is dismissed here.
            case 4:
                LockProgressFragment lockProgressFragment = (LockProgressFragment) target;
                lockProgressFragment.viewModel.cancelled = true;
                return;
            case 5:
                LockVideoDialogFragment lockVideoDialogFragment = (LockVideoDialogFragment) target;
                lockVideoDialogFragment.viewModel.cancelled = true;
                return;
            case 6:
                PrivateVideoLockDialog privateVideoLockDialog = (PrivateVideoLockDialog) target;
                privateVideoLockDialog.viewModel.dismissed = true;
                return;
            case 7:
                UnlockVideoDialogFragment unlockVideoDialogFragment = (UnlockVideoDialogFragment) target;
                unlockVideoDialogFragment.viewModel.dismissed = true;
                return;
            case 8:
                DownloadTask downloadTask = (DownloadTask) target;
                long downloadId = downloadTask.downloadId;
                // A downloadId of -1 or -2 enqueues a fresh request built from the stored fields.
                // Any other id removes the task by taskId.
                if (downloadId == -2 || downloadId == -1) {
                    UrlUtils.enqueue(new DownloadRequest(downloadTask.fileName, 10, downloadTask.folder, downloadTask.mimeType, downloadTask.url, downloadTask.cookie));
                    return;
                }
                Constants.DEFAULT_FORMAT.removeDownload(downloadTask.taskId);
                return;
            case 9:
                int downloadsField = DownloadsActivity.o;
                BaseThemeActivity downloadsActivity = (DownloadsActivity) target;
                Intrinsics.checkNotNullParameter(downloadsActivity, "this$0");
                downloadsActivity.onBackPressed();
                return;
            case 10:
                ListRefresher listRefresher = (ListRefresher) target;
                listRefresher.refresh();
                return;
            case 11:
                EqualizerFragment equalizerFragment = (EqualizerFragment) target;
                equalizerFragment.binding.equalizerPresetSpinner.performClick();
                return;
            case 12:
                int filePickerField = FilePickerActivity.l;
                FilePickerActivity filePickerActivity = (FilePickerActivity) target;
                filePickerActivity.getClass();
                // setResult is called twice and only the last call counts. The activity therefore
                // always finishes with RESULT_OK (-1), carrying the filePaths extra.
                Intent intent = new Intent();
                filePickerActivity.k.getClass();
                intent.putStringArrayListExtra("filePaths", filePickerActivity.d);
                filePickerActivity.k.getClass();
                filePickerActivity.setResult(0, intent);
                filePickerActivity.setResult(-1, intent);
                filePickerActivity.finish();
                return;
            case 13:
                int fingerprintField = FingerprintTab.d;
                FingerprintTab fingerprintTab = (FingerprintTab) target;
                Intrinsics.checkNotNullParameter(fingerprintTab, "this$0");
                fingerprintTab.getContext().startActivity(new Intent("android.settings.SETTINGS"));
                return;
            case 14:
                FolderViewHolder folderViewHolder = (FolderViewHolder) target;
                Intrinsics.checkNotNullParameter(folderViewHolder, "$holder");
                ((LinearLayout) folderViewHolder.row.actionsLayout).callOnClick();
                return;
            case 15:
                HistoryEntry historyEntry = (HistoryEntry) target;
                BrowserDatabase.getDatabase().deleteHistory(historyEntry);
                return;
            case 16:
                HistoryFragment historyFragment = (HistoryFragment) target;
                historyFragment.getClass();
                // One listener serves several buttons, and an id matching none of them does
                // nothing.
                int id = view.getId();
                if (id == com.ixvivia.R.id.ivBack) {
                    BrowserHomeActivity browserHomeActivity = (BrowserHomeActivity) historyFragment.activity;
                    // Back removes the fragment returned for "History", if there is one.
                    Fragment fragment = browserHomeActivity.k.E("History");
                    if (fragment != null) {
                        AtomicHelperBase.removeFragment(browserHomeActivity, fragment);
                        return;
                    }
                    return;
                }
                if (id == com.ixvivia.R.id.ivSearch) {
                    historyFragment.showSearch();
                    return;
                } else if (id == com.ixvivia.R.id.ivReset) {
                    ((AppCompatEditText) historyFragment.binding.searchInput).setText("");
                    return;
                } else {
                    if (id == com.ixvivia.R.id.ivClear) {
                        // Clear only asks for confirmation here. The yes button carries
                        // DialogAction(2), and the no button has no action.
                        Context requireContext = historyFragment.requireContext();
                        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, 0);
                        dialogBuilder.setTitle(com.ixvivia.R.string.delete_history);
                        dialogBuilder.setMessage(com.ixvivia.R.string.are_you_sure_you_want_to_clear_browsing_data);
                        dialogBuilder.setPositiveButton(com.ixvivia.R.string.yes, new DialogAction(2)).setNegativeButton(com.ixvivia.R.string.no, null).show();
                        return;
                    }
                    return;
                }
            case 17:
                HotFragment hotFragment = (HotFragment) target;
                Intrinsics.checkNotNullParameter(hotFragment, "this$0");
                ((StateViewModel) hotFragment.viewModel.getValue()).load();
                return;
            case 18:
                int howToField = HowToActivity.k;
                HowToActivity howToActivity = (HowToActivity) target;
                Intrinsics.checkNotNullParameter(howToActivity, "this$0");
                ActivityHowToBinding crashAnalyticsBridge = howToActivity.i;
                if (crashAnalyticsBridge == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Until the lock label reads the start string, each click moves the pager one page
                // forward. Once it reads the start string, i() runs instead.
                if (!Intrinsics.areEqual(((MaterialTextView) crashAnalyticsBridge.tvNext).getText().toString(), howToActivity.getString(com.ixvivia.R.string.start))) {
                    ActivityHowToBinding pagerBinding = howToActivity.i;
                    if (pagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager viewPager = (ViewPager) pagerBinding.viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                howToActivity.i();
                return;
            case 19:
                int languageField = LanguageActivity.k;
                LanguageActivity languageActivity = (LanguageActivity) target;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.onBackPressed();
                return;
            case 20:
                com.google.android.material.datepicker.m datePickerDialog = (com.google.android.material.datepicker.m) target;
                datePickerDialog.S.setEnabled(datePickerDialog.n().z0());
                datePickerDialog.Q.toggle();
                // F flips: 1 becomes 0, and any other value becomes 1.
                datePickerDialog.F = datePickerDialog.F != 1 ? 1 : 0;
                datePickerDialog.r(datePickerDialog.Q);
                datePickerDialog.q();
                return;
            case 21:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            case 22:
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.dismiss();
                return;
            case 23:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) target;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // The selection end is saved before the switch and set again after it, so the
                    // cursor keeps its place. A negative value means there is no selection, and
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentEditText = passwordToggleDelegate.editText;
                    // Hidden text becomes plain, and anything else becomes hidden.
                    if (currentEditText == null || !(currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.updateIcon();
                    return;
                }
                return;
            case 24:
                int patternField = PatternActivity.DEFAULT_FLAG;
                PatternActivity patternActivity = (PatternActivity) target;
                Intrinsics.checkNotNullParameter(patternActivity, "this$0");
                patternActivity.onBackPressed();
                return;
            case 25:
                int permissionField = PermissionActivity.k;
                PermissionActivity permissionActivity = (PermissionActivity) target;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                ArrayList arrayList = new ArrayList();
                // From API 33, only the video, audio and notification permissions not yet granted
                // are requested. Below API 33 the storage permission is always added, so the list
                // is never empty there.
                if (Build.VERSION.SDK_INT >= 33) {
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    if (!videoUtils.hasPermission(permissionActivity, "android.permission.READ_MEDIA_VIDEO")) {
                        arrayList.add("android.permission.READ_MEDIA_VIDEO");
                    }
                    if (!videoUtils.hasPermission(permissionActivity, "android.permission.READ_MEDIA_AUDIO")) {
                        arrayList.add("android.permission.READ_MEDIA_AUDIO");
                    }
                    if (!videoUtils.hasPermission(permissionActivity, "android.permission.POST_NOTIFICATIONS")) {
                        arrayList.add("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    arrayList.add(MediaHelper.getStoragePermission());
                }
                // An empty list means nothing is left to request, so the activity finishes with
                // RESULT_OK and its own intent.
                if (!arrayList.isEmpty()) {
                    Object[] array = arrayList.toArray(new String[0]);
                    permissionActivity.j.launch((String[]) array);
                    return;
                } else {
                    permissionActivity.setResult(-1, permissionActivity.getIntent());
                    permissionActivity.finish();
                    return;
                }
            case 26:
                PlayerControlView.a((PlayerControlView) target);
                return;
            case 27:
                PlayerControlView playerControlView = ((PlayerControlHolder) target).playerView;
                PlayerStateHolderAlt playerStateHolderAlt = playerControlView.l0;
                // Acts only when l0 is set and command 29 is available; otherwise the click is
                // ignored and m stays open.
                if (playerStateHolderAlt != null && ((MediaPlayerBase) playerStateHolderAlt).isCommandAvailable(29)) {
                    TrackParams trackParams = ((PlayerHolder) playerControlView.l0).getTrackParams();
                    PlayerStateHolderAlt player = playerControlView.l0;
                    trackParams.getClass();
                    TrackParamsBuilder builder = new TrackParamsBuilder(trackParams);
                    builder.setTrackType(1);
                    builder.setLimit(1);
                    TrackParams updatedParams = new TrackParams(builder);
                    ((PlayerHolder) player).setTrackParams(updatedParams);
                    playerControlView.h.k[1] = playerControlView.getResources().getString(com.ixvivia.R.string.exo_track_selection_auto);
                    playerControlView.m.dismiss();
                    return;
                }
                return;
            case 28:
                ItemHolder itemHolder = (ItemHolder) target;
                int bindingAdapterPosition = itemHolder.getBindingAdapterPosition();
                PlayerControlView playerControlView2 = itemHolder.playerView;
                View settingsButton = playerControlView2.B;
                // Adapter position 0 opens i and position 1 opens k, both anchored on B. Any other
                // position only dismisses m.
                if (bindingAdapterPosition == 0) {
                    settingsButton.getClass();
                    playerControlView2.e(playerControlView2.i, settingsButton);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    settingsButton.getClass();
                    playerControlView2.e(playerControlView2.k, settingsButton);
                    return;
                } else {
                    playerControlView2.m.dismiss();
                    return;
                }
            // Every kind from 29 up, and any negative kind, lands here, so target must be a
            // PlayerControlHolder.
            default:
                PlayerControlView playerControlView3 = ((PlayerControlHolder) target).playerView;
                PlayerStateHolderAlt playerStateHolderAlt2 = playerControlView3.l0;
                // Same guard as kind 27: without l0 or command 29 the click does nothing.
                if (playerStateHolderAlt2 != null && ((MediaPlayerBase) playerStateHolderAlt2).isCommandAvailable(29)) {
                    TrackParams currentParams = ((PlayerHolder) playerControlView3.l0).getTrackParams();
                    PlayerStateHolderAlt textPlayer = playerControlView3.l0;
                    currentParams.getClass();
                    TrackParamsBuilder textBuilder = new TrackParamsBuilder(currentParams);
                    textBuilder.setTrackType(3);
                    textBuilder.renditionSpecificBias = -3;
                    TrackParams textParams = new TrackParams(textBuilder);
                    ((PlayerHolder) textPlayer).setTrackParams(textParams);
                    playerControlView3.m.dismiss();
                    return;
                }
                return;
        }
    }
}
