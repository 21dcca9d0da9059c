/*
 * One click listener class shared by many screens: each instance stores a case number and two
 * objects, and onClick casts those objects to the types that case expects and runs that screen's
 * action. Cases cover reel and category list items, an SD card permission result, theme pickers
 * for the music and video players, browser tab switching, track queueing and sorting, and MP3
 * converter menus. Any case number without its own branch, including the 13 set by the
 * IconRowAdapter constructor, runs the video-play action in default. A mismatch between case
 * number and object types surfaces only at click time as a ClassCastException.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.music.SetImageThemeActivity;
import com.lornerex.music.TracksActivity;
import com.lornerex.music.fragments.TracksFragment;
import com.lornerex.videoplayer.VPlayerThemesActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoToMp3.VideoMp3MainActivity;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {
    // Selects which click action onClick runs.
    public final int caseId;
    /**
     * Read as obj2 in onClick; usually the owner of the action (view holder, activity, fragment,
     * dialog or adapter), but for cases 7 and 10 it is the data item.
     */
    public final Object first;
    /**
     * Read as obj in onClick; the payload or second collaborator, whose type also depends on
     * caseId.
     */
    public final Object second;

    /**
     * Always sets case 13, which falls to the default branch; the int argument is not stored.
     */
    public ActionClickListener4(IconRowAdapter iconRowAdapter, VideoFile videoFile, int i) {
        this.caseId = 13;
        this.first = iconRowAdapter;
        this.second = videoFile;
    }

    /**
     * obj and obj2 must match the types that case i casts them to, or onClick throws
     * ClassCastException.
     */
    public ActionClickListener4(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.caseId) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) obj2;
                // Kotlin null checks: a null owner or adapter throws NullPointerException naming
                // the captured parameter.
                Intrinsics.checkNotNullParameter(categoryViewHolder, "this$0");
                FeaturedVideoAdapter featuredVideoAdapter = (FeaturedVideoAdapter) obj;
                Intrinsics.checkNotNullParameter(featuredVideoAdapter, "this$1");
                int bindingAdapterPosition = categoryViewHolder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to a position, so the click is dropped; a
                // null item at a valid position is dropped too.
                if (bindingAdapterPosition != -1) {
                    ReelsCategory reelsCategory = (ReelsCategory) featuredVideoAdapter.getItem(bindingAdapterPosition);
                    if (reelsCategory != null) {
                        featuredVideoAdapter.itemViewBinder.onItemClick(reelsCategory, Integer.valueOf(bindingAdapterPosition));
                        return;
                    }
                }
                return;
            case 1:
                ResultCallback15 resultCallback15 = (ResultCallback15) obj;
                PermissionDialog permissionDialog = (PermissionDialog) obj2;
                permissionDialog.getClass();
                try {
                    // Any failure, including finding the SD card path, reports null to the
                    // callback instead of throwing. On success the URI ends with the path's last
                    // segment, so a path ending in /X yields a root URI ending in /root/X.
                    String path = StorageHelper.getSdCardPath(permissionDialog.requireContext());
                    resultCallback15.handle(Uri.parse("content://com.android.externalstorage.documents/root/" + Uri.parse(path).getLastPathSegment()));
                    return;
                } catch (Exception unused) {
                    resultCallback15.handle(null);
                    return;
                }
            case 2:
                RecyclerView.ViewHolder clickableViewHolder = (RecyclerView.ViewHolder) obj2;
                Intrinsics.checkNotNullParameter(clickableViewHolder, "this$0");
                ReelsAdapter reelsAdapter = (ReelsAdapter) obj;
                Intrinsics.checkNotNullParameter(reelsAdapter, "this$1");
                // Unlike case 0, the item is required: itemAt returning null throws
                // NullPointerException rather than being skipped.
                int bindingAdapterPosition2 = clickableViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    ReelsVideo reelsVideo = reelsAdapter.itemAt(bindingAdapterPosition2);
                    Intrinsics.checkNotNull(reelsVideo);
                    reelsAdapter.clickListener.onItemClick(reelsVideo, Integer.valueOf(bindingAdapterPosition2));
                    return;
                }
                return;
            case 3:
                int i = SetImageThemeActivity.flag;
                SetImageThemeActivity setImageThemeActivity = (SetImageThemeActivity) obj2;
                Intrinsics.checkNotNullParameter(setImageThemeActivity, "this$0");
                ThemeItem themeItem = (ThemeItem) obj;
                Intrinsics.checkNotNullParameter(themeItem, "$theme");
                // The selected id is stored first; the color below only tints the selection view
                // before applyTheme runs.
                setImageThemeActivity.selectedTheme = themeItem.id;
                int id = themeItem.id;
                int i2 = R.color.theme_clr_901;
                // Ids 901 to 906 pick their matching color; any other id keeps the default, so id
                // 910 tints with theme_clr_901.
                switch (id) {
                    case 901:
                        i2 = R.color.theme_clr_901;
                        break;
                    case 902:
                        i2 = R.color.theme_clr_902;
                        break;
                    case 903:
                        i2 = R.color.theme_clr_903;
                        break;
                    case 904:
                        i2 = R.color.theme_clr_904;
                        break;
                    case 905:
                        i2 = R.color.theme_clr_905;
                        break;
                    case 906:
                        i2 = R.color.theme_clr_906;
                        break;
                }
                int a2 = ColorHelper.getColor(setImageThemeActivity, i2);
                AlbumItemBinding albumItemBinding = setImageThemeActivity.binding;
                // binding must be set before any theme click, or Kotlin's uninitialized-property
                // exception is thrown.
                if (albumItemBinding != null) {
                    ((AppCompatImageView) albumItemBinding.selectionView).setColorFilter(a2);
                    setImageThemeActivity.applyTheme();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Case 4 (a library view's gated click: ActionGate/StateHolder stand nowhere) is not built: nothing constructs kind 4.
            case 5:
                Fragment homeActivityRef = (Fragment) obj2;
                ((BrowserHomeActivity) homeActivityRef.requireActivity()).clearTabs();
                BrowserHomeActivity browserHomeActivity = (BrowserHomeActivity) homeActivityRef.requireActivity();
                ArrayList tabs = browserHomeActivity.getTabs();
                WebViewFragment webViewFragment = (WebViewFragment) obj;
                browserHomeActivity.getSupportFragmentManager().beginTransaction().attach(webViewFragment).commit();
                Iterator it = tabs.iterator();
                while (it.hasNext()) {
                    Fragment tab = (Fragment) it.next();
                    if (tab != webViewFragment) {
                        browserHomeActivity.getSupportFragmentManager().beginTransaction().detach(tab).commit();
                    }
                }
                browserHomeActivity.showTab(webViewFragment);
                return;
            case 6:
                Fragment homeActivityRef2 = (Fragment) obj2;
                homeActivityRef2.getClass();
                BrowserHomeActivity tabsHost = (BrowserHomeActivity) homeActivityRef2.requireActivity();
                // The absolute position indexes the activity's full tab list; -1, a holder not in
                // the adapter, does nothing.
                int tabPosition = ((RecyclerView.ViewHolder) obj).getAbsoluteAdapterPosition();
                if (tabPosition != -1) {
                    tabsHost.showTab(tabsHost.getTabs().get(tabPosition));
                }
                return;
            case 7:
                int i4 = TracksActivity.flag;
                ArrayList arrayList = (ArrayList) obj2;
                Intrinsics.checkNotNullParameter(arrayList, "$listItemsTracks");
                TracksActivity tracksActivity = (TracksActivity) obj;
                Intrinsics.checkNotNullParameter(tracksActivity, "this$0");
                // The queue gets a copy of the list, while the completion callback keeps the
                // original list and the activity.
                TrackActionsKt.queueNewTracks(tracksActivity, new ArrayList<>(arrayList), new DispatchTask2(arrayList, 19, tracksActivity));
                return;
            case 8:
                int i5 = TracksFragment.DEFAULT_POSITION;
                TracksFragment tracksFragment = (TracksFragment) obj2;
                Intrinsics.checkNotNullParameter(tracksFragment, "this$0");
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The dialog is only constructed here; its callback receives this fragment and the
                // activity.
                new SortingDialog(activity, 1, new DispatchTask2(tracksFragment, 21, activity));
                return;
            // Case 9 (FileActions.show, which stands nowhere) is dropped: nothing constructs kind 9.
            case 10:
                int i6 = VPlayerThemesActivity.flag;
                ThemeOption themeOption = (ThemeOption) obj2;
                Intrinsics.checkNotNullParameter(themeOption, "$item");
                VPlayerThemesActivity vPlayerThemesActivity = (VPlayerThemesActivity) obj;
                Intrinsics.checkNotNullParameter(vPlayerThemesActivity, "this$0");
                int i7 = themeOption.code;
                // Code 100 opens the picker for any image type instead of storing a code.
                if (i7 == 100) {
                    vPlayerThemesActivity.imagePicker.launch("image/*");
                    return;
                } else if (PrefsAdRequestHelper.getIntPref(99, "KeyThemeCode") != i7) {
                    PrefsAdRequestHelper.putIntPref(i7, "KeyThemeCode");
                    DialogBuilder dialogBuilder = new DialogBuilder(vPlayerThemesActivity, 0);
                    View inflate = LayoutInflater.from(vPlayerThemesActivity).inflate(R.layout.progress, null, false);
                    int i8 = R.id.progressBar;
                    // Each required view is looked up in turn with i8 tracking the current ID, so
                    // a missing view throws NullPointerException naming exactly that resource.
                    if (((ProgressBar) ViewFinder.find(R.id.progressBar, inflate)) != null) {
                        i8 = R.id.tvMessage;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.find(R.id.tvMessage, inflate);
                        if (materialTextView != null) {
                            i8 = R.id.tvTitle;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.find(R.id.tvTitle, inflate);
                            if (materialTextView2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                String string = vPlayerThemesActivity.getString(R.string.please_wait);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                materialTextView2.setVisibility(View.VISIBLE);
                                materialTextView2.setText(string);
                                materialTextView.setText("Applying Theme");
                                dialogBuilder.setView(constraintLayout);
                                Dialog create = dialogBuilder.create();
                                create.setCancelable(false);
                                create.setOnShowListener(new ThemeDialogShowListener(vPlayerThemesActivity, 1));
                                create.show();
                                return;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
                } else {
                    return;
                }
            case 11:
                int i9 = VideoMp3MainActivity.modeFlag;
                VideoMp3MainActivity videoMp3MainActivity = (VideoMp3MainActivity) obj2;
                Intrinsics.checkNotNullParameter(videoMp3MainActivity, "this$0");
                AudioItem audioItem = (AudioItem) obj;
                Intrinsics.checkNotNullParameter(audioItem, "$currentItem");
                VideoUtils videoUtils = VideoUtils.INSTANCE;
                String path2 = audioItem.path;
                Intrinsics.checkNotNullParameter(path2, "path");
                // The track is looked up by the audio file's path; if none matches the click does
                // nothing, otherwise a one-track queue is started with a callback that gets that
                // track.
                Track track = new AppContextHelper(videoMp3MainActivity, 3).findSongByPath(path2);
                if (track != null) {
                    TrackActionsKt.queueNewTracks(videoMp3MainActivity, CollectionsKt.mutableListOf(track), new TrackPlayCallback(videoMp3MainActivity, track, 1));
                    return;
                }
                return;
            case 12:
                int i10 = VideoMp3MainActivity.modeFlag;
                VideoMp3MainActivity videoMp3MainActivity2 = (VideoMp3MainActivity) obj2;
                Intrinsics.checkNotNullParameter(videoMp3MainActivity2, "this$0");
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "$file");
                // Builds a bottom-sheet menu for the file; as in case 10, i11 names whichever of
                // the six views was missing when the NullPointerException is thrown.
                View inflate2 = LayoutInflater.from(videoMp3MainActivity2).inflate(R.layout.layout_mp3_more, null, false);
                int i11 = R.id.tvDelete;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.find(R.id.tvDelete, inflate2);
                if (materialTextView3 != null) {
                    i11 = R.id.tvFileInfo;
                    MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.find(R.id.tvFileInfo, inflate2);
                    if (materialTextView4 != null) {
                        i11 = R.id.tvMovePrivate;
                        MaterialTextView materialTextView5 = (MaterialTextView) ViewFinder.find(R.id.tvMovePrivate, inflate2);
                        if (materialTextView5 != null) {
                            i11 = R.id.tvRename;
                            MaterialTextView materialTextView6 = (MaterialTextView) ViewFinder.find(R.id.tvRename, inflate2);
                            if (materialTextView6 != null) {
                                i11 = R.id.tvSetRing;
                                MaterialTextView materialTextView7 = (MaterialTextView) ViewFinder.find(R.id.tvSetRing, inflate2);
                                if (materialTextView7 != null) {
                                    i11 = R.id.tvShare;
                                    MaterialTextView materialTextView8 = (MaterialTextView) ViewFinder.find(R.id.tvShare, inflate2);
                                    if (materialTextView8 != null) {
                                        LinearLayout linearLayout = (LinearLayout) inflate2;
                                        TrackMenuSheet trackMenuSheet = new TrackMenuSheet(videoMp3MainActivity2, R.style.BottomsheetDialogTheme);
                                        trackMenuSheet.setContentView(linearLayout);
                                        trackMenuSheet.create();
                                        // The sheet is shown before listeners are set; clicks are
                                        // delivered on the main thread only after this handler
                                        // returns, so the listeners are in place in time.
                                        trackMenuSheet.show();
                                        // The ringtone option is hidden here; each remaining
                                        // listener gets the sheet, activity and file, and the move
                                        // and delete listeners are told apart by their last
                                        // argument.
                                        materialTextView7.setVisibility(View.GONE);
                                        materialTextView5.setOnClickListener(new VideoMenuClickListener(trackMenuSheet, videoMp3MainActivity2, file, 3));
                                        materialTextView3.setOnClickListener(new VideoMenuClickListener(trackMenuSheet, videoMp3MainActivity2, file, 0));
                                        materialTextView4.setOnClickListener(new VideoMenuClickListener(trackMenuSheet, file, videoMp3MainActivity2));
                                        materialTextView8.setOnClickListener(new VideoMenuClickListener(file, videoMp3MainActivity2, trackMenuSheet));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i11)));
            default:
                IconRowAdapter iconRowAdapter = (IconRowAdapter) obj2;
                VideoFile videoFile = (VideoFile) obj;
                // The chosen video is stored on the adapter before playing; the adapter's items
                // field holds a callback whose payload is the menu sheet and whose target is the
                // player controls.
                iconRowAdapter.fragment = videoFile;
                DispatchCallback dispatchCallback = (DispatchCallback) iconRowAdapter.items;
                TrackMenuSheet trackMenuSheet2 = (TrackMenuSheet) dispatchCallback.payload;
                VideoPlayerControls videoPlayerControls = (VideoPlayerControls) dispatchCallback.target;
                videoPlayerControls.getClass();
                try {
                    DownloadRepository downloadRepository = videoPlayerControls.playbackHost;
                    // With no playback host nothing plays and the sheet stays open; an exception
                    // from playVideo shows a toast instead of propagating, and the list is
                    // refreshed in every case.
                    if (downloadRepository != null) {
                        downloadRepository.playVideo(videoFile);
                        trackMenuSheet2.dismiss();
                    }
                } catch (Exception unused2) {
                    MediaHelper.showToast(videoPlayerControls.activity, "Error while updating Equalizer");
                }
                iconRowAdapter.notifyDataSetChanged();
                return;
        }
    }
}
