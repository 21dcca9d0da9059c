/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * stores a target object and an int kind, and onClick switches on kind, casts target to the type
 * that branch expects and acts on it once. The branches open an activity, clear a search box, set
 * flags on dialog view models, restart or clear a download, go back, forward a click, trigger
 * refreshes, return a picker result, delete or clear history, advance a how-to pager and request
 * media permissions. The handler keeps no state beyond its two final fields, and each click runs
 * at most one branch.
 */
package android;

import android.app.Activity;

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
import androidx.viewpager.widget.ViewPager;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.activity.TaskDownloadActivity;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.HowToActivity;
import com.lornerex.videoplayer.LanguageActivity;
import com.lornerex.videoplayer.PermissionActivity;
import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.homePrivate.PatternActivity;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for many unrelated targets. kind selects the branch, and target must have the
 * type that branch casts to, or onClick throws ClassCastException. Other kinds do nothing.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second; neither is checked here, so a kind paired with the wrong
     * target type fails only when a click arrives.
     */
    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            // Kinds 0, 1 and 13 (Simple Mobile Tools commons' security tabs and bottom action
            // menu), 20 (Material date picker), 21 (AppLovin native ad view), 23 (Material password
            // toggle), 26 to 28 and the default (Media3 PlayerControlView) are left out.
            case 2:
                ProfileInstallerHolder profileInstallerHolder = (ProfileInstallerHolder) target;
                // getClass() is called only so that a null holder throws NullPointerException
                // before the activity cast.
                profileInstallerHolder.getClass();
                ((BrowserHomeActivity) profileInstallerHolder.target).startActivity(new Intent((BrowserHomeActivity) profileInstallerHolder.target, (Class<?>) TaskDownloadActivity.class));
                return;
            case 3:
                SearchController searchController = (SearchController) target;
                EditText editText = searchController.searchInput;
                // With no searchInput nothing happens, not even refresh; with an input whose text
                // is null, the clear is skipped but refresh still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchController.refresh();
                    return;
                }
                return;
            case 4:
                LockVideoDialogFragment lockProgressFragment = (LockVideoDialogFragment) target;
                // Kinds 4 and 5 cast to the same fragment type and set the same disposed flag, so
                // they behave identically.
                lockProgressFragment.viewModel.disposed = true;
                return;
            case 5:
                LockVideoDialogFragment lockVideoDialogFragment = (LockVideoDialogFragment) target;
                lockVideoDialogFragment.viewModel.disposed = true;
                return;
            case 6:
                PrivateVideoLockDialog privateVideoLockDialog = (PrivateVideoLockDialog) target;
                privateVideoLockDialog.viewModel.cancelled = true;
                return;
            case 7:
                UnlockVideoDialogFragment unlockVideoDialogFragment = (UnlockVideoDialogFragment) target;
                unlockVideoDialogFragment.viewModel.dismissed = true;
                return;
            case 8:
                DownloadTask downloadTask = (DownloadTask) target;
                long downloadId = downloadTask.downloadId;
                // An id of -1 or -2 builds a new DownloadRequest from the task's URL, filename,
                // two cookie fields and user agent and enqueues it; any other id, zero included,
                // is passed with the file path to Constants.DEFAULT_FORMAT.clear.
                if (downloadId == -2 || downloadId == -1) {
                    UrlUtils.enqueue(new DownloadRequest(downloadTask.downloadUrl, 10, downloadTask.filename, downloadTask.cookie1, downloadTask.cookie2, downloadTask.userAgent));
                    return;
                }
                Constants.DEFAULT_FORMAT.clear(downloadTask.downloadId, downloadTask.filePath);
                return;
            case 9:
                int downloadsField = DownloadsActivity.o;
                BaseThemeActivity downloadsActivity = (DownloadsActivity) target;
                // Throws NullPointerException naming this$0 if target is null, before
                // onBackPressed can run.
                Intrinsics.checkNotNullParameter(downloadsActivity, "this$0");
                downloadsActivity.onBackPressed();
                return;
            case 10:
                // The target may be any SwipeRefreshLayout.OnRefreshListener; the click calls its
                // onRefresh directly.
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listRefresher = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) target;
                listRefresher.onRefresh();
                return;
            case 11:
                EqualizerFragment equalizerFragment = (EqualizerFragment) target;
                // Forwards the click so the preset spinner reacts as if it had been tapped itself.
                equalizerFragment.binding.equalizerPresetSpinner.performClick();
                return;
            case 12:
                // The unicorn file picker is not served; its picked paths (a private list) are not
                // reachable, so the result carries none.
                Activity filePickerActivity = (Activity) target;
                Intent intent = new Intent();
                intent.putStringArrayListExtra("filePaths", new java.util.ArrayList<>());
                filePickerActivity.setResult(Activity.RESULT_CANCELED, intent);
                // The later setResult replaces the earlier one, so the caller receives RESULT_OK
                // with an empty filePaths list.
                filePickerActivity.setResult(Activity.RESULT_OK, intent);
                filePickerActivity.finish();
                return;
            case 14:
                FolderViewHolder folderViewHolder = (FolderViewHolder) target;
                Intrinsics.checkNotNullParameter(folderViewHolder, "$holder");
                ((LinearLayout) folderViewHolder.binding.sixthView).callOnClick();
                return;
            case 15:
                HistoryItem historyEntry = (HistoryItem) target;
                // Deletes just the one HistoryItem passed as target, through the BrowserDatabase
                // singleton.
                BrowserDatabase.getInstance().deleteHistory(historyEntry);
                return;
            case 16:
                HistoryFragment historyFragment = (HistoryFragment) target;
                historyFragment.getClass();
                // Dispatches on the clicked view's id, so one handler serves ivBack, ivSearch,
                // ivReset and ivClear; any other id does nothing.
                int id = view.getId();
                if (id == com.ixvivia.R.id.ivBack) {
                    BrowserHomeActivity browserHomeActivity = historyFragment.activity;
                    // Removes the fragment tagged "History" from the activity's support fragment
                    // manager; when no such fragment exists the click does nothing.
                    Fragment fragment = browserHomeActivity.getSupportFragmentManager().findFragmentByTag("History");
                    if (fragment != null) {
                        browserHomeActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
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
                        Context requireContext = historyFragment.requireContext();
                        DialogBuilder dialogBuilder = new DialogBuilder(requireContext, 0);
                        dialogBuilder.setTitle(com.ixvivia.R.string.delete_history);
                        dialogBuilder.setMessage(com.ixvivia.R.string.are_you_sure_you_want_to_clear_browsing_data);
                        // clearHistory runs only from the positive button; the negative button has
                        // no listener attached.
                        dialogBuilder.setPositiveButton(com.ixvivia.R.string.yes, (dialog, which) -> historyFragment.clearHistory()).setNegativeButton(com.ixvivia.R.string.no, null).show();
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
                ActivityHowToBinding howToBinding = howToActivity.binding;
                if (howToBinding == null) {
                    // The Intrinsics call throws UninitializedPropertyAccessException itself, so
                    // the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Until the lock label reads the start string, each click moves the pager one page
                // forward. Once it reads the start string, openHomeOrAskPermission() runs instead.
                if (!Intrinsics.areEqual(howToBinding.tvNext.getText().toString(), howToActivity.getString(com.ixvivia.R.string.start))) {
                    ActivityHowToBinding pagerBinding = howToActivity.binding;
                    if (pagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager viewPager = pagerBinding.viewPager;
                    // ViewPager clamps setCurrentItem to its last page, so extra clicks past the
                    // end stay there.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                howToActivity.openHomeOrAskPermission();
                return;
            case 19:
                int languageField = LanguageActivity.k;
                LanguageActivity languageActivity = (LanguageActivity) target;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.onBackPressed();
                return;
            case 22:
                // Any DialogInterface works here; the click only dismisses it.
                android.content.DialogInterface dialogHolder = (android.content.DialogInterface) target;
                dialogHolder.dismiss();
                return;
            case 24:
                int patternField = PatternActivity.DEFAULT_FLAG;
                PatternActivity patternActivity = (PatternActivity) target;
                Intrinsics.checkNotNullParameter(patternActivity, "this$0");
                patternActivity.onBackPressed();
                return;
            case 25:
                int permissionField = PermissionActivity.clinitTrigger;
                PermissionActivity permissionActivity = (PermissionActivity) target;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                ArrayList arrayList = new ArrayList();
                // On API 33 and above each of the three permissions is added only if not yet held;
                // below 33 the storage permission is always added, so the list is never empty and
                // the launcher always runs. Example: on API 33 with video granted but audio and
                // notifications not, two permissions are requested.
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
                if (!arrayList.isEmpty()) {
                    // toArray with a zero-length String array returns a new String[] sized to the
                    // list, the form launch takes.
                    Object[] array = arrayList.toArray(new String[0]);
                    permissionActivity.permissionLauncher.launch((String[]) array);
                    return;
                } else {
                    // With every permission already held, the activity hands back its own intent
                    // as an OK result and closes.
                    permissionActivity.setResult(Activity.RESULT_OK, permissionActivity.getIntent());
                    permissionActivity.finish();
                    return;
                }
        }
    }
}
